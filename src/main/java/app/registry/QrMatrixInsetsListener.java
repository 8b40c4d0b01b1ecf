/*
 * Two unrelated jobs share the same four fields. For the matrix, bits holds one byte per cell, row
 * by row with numColumns cells per row, and content is a CharSequence of codewords. placeRing
 * writes the eight bits of the character at position into eight cells of the three-by-three block
 * ending at (row, column), leaving out that block's top-right cell. For insets, content is a View
 * whose height becomes numRows plus the top inset and whose top padding becomes numColumns plus
 * that inset.
 */
package app.registry;

import android.view.View;

import app.insets.InsetsListener;
import app.insets.WindowInsetsWrapper;

public final class QrMatrixInsetsListener implements InsetsListener {
    // Shared by the module placement and the insets callback: in the latter the row and
    // column counts hold the base height and top padding, and content holds the view.
    public int numRows;
    public int numColumns;
    public Object content;
    public Object bits;

    public final boolean isSet(int column, int row) {
        // A cell reads as set when its byte is non-negative; the index is row times numColumns
        // plus column.
        return ((byte[]) bits)[row * numColumns + column] >= 0;
    }

    public final void setDataBit(int row, int column, int position, int bit) {
        // Coordinates past the edges wrap around to the opposite side.
        if (row < 0) {
            int rows = numRows;
            row += rows;
            // For example, with 12 rows, row -1 becomes 11 and the column shifts by 4 - (16 % 8) =
            // 4.
            column += 4 - (rows + 4) % 8;
        }
        if (column < 0) {
            int columns = numColumns;
            column += columns;
            // With 12 columns, column -2 becomes 10 and the row shifts by 4 - (16 % 8) = 4.
            row += 4 - (columns + 4) % 8;
        }
        // The shift binds after the subtraction, so bit 1 tests mask 1 << 7 = 128 (the high bit of
        // the low byte) and bit 8 tests mask 1.
        int value = (((CharSequence) content).charAt(position) & 1 << 8 - bit) == 0 ? 0 : 1;
        ((byte[]) bits)[row * numColumns + column] = (byte) value;
    }

    public final void placeRing(int row, int column, int position) {
        int rowAbove2 = row - 2;
        int columnLeft2 = column - 2;
        setDataBit(rowAbove2, columnLeft2, position, 1);
        int columnLeft1 = column - 1;
        setDataBit(rowAbove2, columnLeft1, position, 2);
        int rowAbove1 = row - 1;
        setDataBit(rowAbove1, columnLeft2, position, 3);
        setDataBit(rowAbove1, columnLeft1, position, 4);
        setDataBit(rowAbove1, column, position, 5);
        setDataBit(row, columnLeft2, position, 6);
        setDataBit(row, columnLeft1, position, 7);
        setDataBit(row, column, position, 8);
    }

    @Override
    public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        int top = insets.impl.getInsets(7).top;
        // A negative numRows leaves the height alone, and only the padding is adjusted.
        if (numRows >= 0) {
            ((View) content).getLayoutParams().height = numRows + top;
            View target = (View) content;
            // Passing the edited params back makes the view lay out again with the new height.
            target.setLayoutParams(target.getLayoutParams());
        }
        View target = (View) content;
        target.setPadding(target.getPaddingLeft(), numColumns + top, ((View) content).getPaddingRight(),
                ((View) content).getPaddingBottom());
        return insets;
    }
}
