// Stand-in for Minecraft's GridWidget (client/gui/widget/GridWidget).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_7845 implements class_8021 {
    private final class_7847 mainPositioner = new class_7847();
    private final List<Cell> cells = new ArrayList<>();
    private int x;
    private int y;
    private int width;
    private int height;

    public class_7847 method_46458() {
        return mainPositioner;
    }

    public class_7847 method_46457() {
        return mainPositioner.copy();
    }

    public class_7939 method_47610(int columns) {
        return new class_7939(columns);
    }

    public void method_48222() {
        int columns = 0;
        int rows = 0;
        // All columns share one width, the largest need of any cell split over its span rounding
        // up (150 wide across 2 gives 75), unlike Minecraft, which sizes columns separately.
        int columnWidth = 0;
        for (Cell cell : cells) {
            columns = Math.max(columns, cell.column() + cell.span());
            rows = Math.max(rows, cell.row() + 1);
            int needed = cell.widget().method_25368() + cell.positioner().left + cell.positioner().right;
            columnWidth = Math.max(columnWidth, (needed + cell.span() - 1) / cell.span());
        }
        int[] rowHeights = new int[rows];
        for (Cell cell : cells) {
            int needed = cell.widget().method_25364() + cell.positioner().top + cell.positioner().bottom;
            rowHeights[cell.row()] = Math.max(rowHeights[cell.row()], needed);
        }
        int[] rowTops = new int[rows];
        height = 0;
        for (int row = 0; row < rows; row++) {
            rowTops[row] = height;
            height += rowHeights[row];
        }
        width = columns * columnWidth;
        for (Cell cell : cells) {
            // Widgets sit at their cell's top-left plus margins; Minecraft also aligns them inside
            // the cell.
            cell.widget().setX(x + cell.column() * columnWidth + cell.positioner().left);
            cell.widget().setY(y + rowTops[cell.row()] + cell.positioner().top);
        }
    }

    @Override
    public int method_46426() {
        return x;
    }

    @Override
    public int method_46427() {
        return y;
    }

    @Override
    public int method_25368() {
        return width;
    }

    @Override
    public int method_25364() {
        return height;
    }

    @Override
    public void setX(int x) {
        this.x = x;
        method_48222();
    }

    @Override
    public void setY(int y) {
        this.y = y;
        method_48222();
    }

    @Override
    public void method_48206(Consumer<class_339> consumer) {
        for (Cell cell : cells) {
            cell.widget().method_48206(consumer);
        }
    }

    private record Cell(class_8021 widget, int row, int column, int span, class_7847 positioner) {
    }

    public final class class_7939 {
        private final int columns;
        private int row;
        private int column;

        private class_7939(int columns) {
            this.columns = columns;
        }

        public <T extends class_8021> T method_47613(T widget, int occupiedColumns) {
            return method_47614(widget, occupiedColumns, method_46457());
        }

        public <T extends class_8021> T method_47614(T widget, int occupiedColumns, class_7847 positioner) {
            if (column > 0 && column + occupiedColumns > columns) {
                row++;
                column = 0;
            }
            cells.add(new Cell(widget, row, column, occupiedColumns, positioner));
            column += occupiedColumns;
            return widget;
        }
    }
}
