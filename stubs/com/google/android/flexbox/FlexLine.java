// Stand-in helper for flexbox: where the items of one line start, by the line's JustifyContent,
// and where an item sits across the line, by AlignItems.
package com.google.android.flexbox;

final class FlexLine {

    /** Start offsets of items of the given widths in a line of width avail. */
    static int[] offsets(int[] widths, int count, int avail, int justify) {
        int used = 0;
        for (int i = 0; i < count; i++) used += widths[i];
        int free = Math.max(0, avail - used);
        float start;
        float gap = 0;
        switch (justify) {
            case JustifyContent.FLEX_END: start = free; break;
            case JustifyContent.CENTER: start = free / 2f; break;
            case JustifyContent.SPACE_BETWEEN: start = 0; gap = count > 1 ? free / (float) (count - 1) : 0; break;
            case JustifyContent.SPACE_AROUND: gap = free / (float) count; start = gap / 2; break;
            case JustifyContent.SPACE_EVENLY: gap = free / (float) (count + 1); start = gap; break;
            default: start = 0;
        }
        int[] offsets = new int[count];
        float x = start;
        for (int i = 0; i < count; i++) {
            offsets[i] = Math.round(x);
            x += widths[i] + gap;
        }
        return offsets;
    }

    /** Top offset of an item of height h in a line of height lineHeight. */
    static int cross(int h, int lineHeight, int alignItems) {
        switch (alignItems) {
            case AlignItems.FLEX_END: return lineHeight - h;
            case AlignItems.CENTER: return (lineHeight - h) / 2;
            default: return 0;
        }
    }

    private FlexLine() {
    }
}
