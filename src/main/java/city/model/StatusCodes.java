package city.model;

/**
 * Status code constants shared as plain integers.
 */
public class StatusCodes {

    public static final int CODE_FIRST = 111;

    public static final int CODE_SECOND = 666;

    public static final int CODE_THIRD = 888;
}
