/*
 * Holds shared constants; the private constructor prevents creating instances.
 */
package util.constants;

/**
 * 常量类.
 */
public final class Constants {

    public static final int MAX_SIZE = 512;

    private Constants() {
        // 私有构造函数，不允许外部访问
    }
}
