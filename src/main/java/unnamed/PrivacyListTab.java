package unnamed;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * The table of the privacy settings of one category: a row for each kind of data, with its name,
 * what is recorded, why, and whether it is allowed. The column heads show in the scroll panel above.
 */
class PrivacyListTab extends PrivacyTab {

    /**
     * The instance this object belongs to
     */
    final SettingsScreen outer;
    private final ScrollPanel scroll;
    private final int category;
    private final JTable table = new JTable();
    private String[] rowKeys = new String[0];
    private String[] heads = new String[0];

    PrivacyListTab(final SettingsScreen outer, RelativePlacement placement, ScrollPanel scroll, int category) {
        super(placement);
        this.outer = outer;
        this.scroll = scroll;
        this.category = category;
        setBorder(BorderFactory.createEmptyBorder(6, 0, 0, 0));
        table.setModel(new Model());
        add(table, BorderLayout.CENTER);
        placement.attach(this);
    }

    /**
     * Sets the texts of the table.
     */
    PrivacyListTab withTexts(String titleKey, String headKey, String[] keys, int columns) {
        table.setToolTipText(Lang.get("te." + titleKey));
        rowKeys = keys;
        heads = new String[columns];
        for (int i = 0; i < columns; i++) {
            heads[i] = Lang.get("te." + headKey + i);
        }
        ((Model) table.getModel()).fireTableStructureChanged();
        scroll.setViewportView(table.getTableHeader());
        scroll.setHorizontalScrollBarPolicy(ScrollPanel.HORIZONTAL_SCROLLBAR_NEVER);
        scroll.setVerticalScrollBarPolicy(ScrollPanel.VERTICAL_SCROLLBAR_NEVER);
        placement.apply(this);
        return this;
    }

    /**
     * Shares the table's width among the columns; a column of weight 0 gets the room of a check box.
     */
    PrivacyListTab withColumnWeights(float... weights) {
        for (int i = 0; i < weights.length; i++) {
            table.getColumnModel().getColumn(i).setPreferredWidth(weights[i] > 0 ? Math.round(weights[i] * 1000) : 60);
        }
        return this;
    }

    @Override
    public TableModel getModel() {
        return table.getModel();
    }

    private class Model extends AbstractTableModel {

        @Override
        public int getRowCount() {
            return rowKeys.length;
        }

        @Override
        public int getColumnCount() {
            return heads.length;
        }

        @Override
        public String getColumnName(int column) {
            return heads[column];
        }

        @Override
        public Class<?> getColumnClass(int column) {
            return column == 3 ? Boolean.class : String.class;
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            return column == 3;
        }

        @Override
        public Object getValueAt(int row, int column) {
            if (column == 3) {
                return PrivacySettings.allowed[category][row].getValue();
            }
            return Lang.get(rowKeys[row] + new String[] {"", ".what", ".why"}[column]);
        }

        @Override
        public void setValueAt(Object value, int row, int column) {
            PrivacySettings.edit(category, row, (Boolean) value);
            fireTableRowsUpdated(row, row);
        }
    }
}
