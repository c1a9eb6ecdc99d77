/*
 * Holds three int constants named for locating, failure and success states.
 */
package city.model;

public class StatusCodes {

    public static final int LOCATING = 111;

    public static final int FAILED = 666;

    public static final int SUCCESS = 888;
}
