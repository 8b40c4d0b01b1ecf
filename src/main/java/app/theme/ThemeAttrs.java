/*
 * Styled-attribute ids; code reading them by index relies on this exact order.
 */
package app.theme;

public abstract class ThemeAttrs {
    public static final int[] attrs = new int[]{0x101013F, 0x1010140, 2130968737, 2130968738, 2130968739, 2130968741, 2130968742, 2130968743, 2130968920, 2130968921, 2130968923, 2130968924, 2130968926};
}
