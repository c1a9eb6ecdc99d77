/*
 * Lets each table class supply its own CREATE TABLE statement.
 */
package app.flags;

public interface TableSchema {

    public String createTableSql();
}
