/*
 * Renders lobby table cells as a new JLabel on each call, with a bold font for game names and the
 * normal font for rows whose column 1 holds the localized points label. A set of stored game names
 * is mapped to display text by comparing the trimmed value, and the same mapping is repeated in
 * the selected and unselected branches. Selected cells paint a green background under the text,
 * while unselected cells draw only the label.
 */
package com.norbetro.lobby;

import com.norbetro.Utils;
import com.norbetro.resources.Bundle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class UserTableStringCellRenderer extends
        DefaultTableCellRenderer {
    /**
     * Read once per renderer; each call looks up the points label in this bundle.
     */
    private ResourceBundle bundle = Bundle.getBundle();

    /**
     * RGB 158,210,114 with alpha 196 out of 255, so the selection fill is partly transparent.
     */
    Color greenColor= new Color(158,210,114,196);

    public Component getTableCellRendererComponent(
            JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        // A null value becomes the empty string, so the later value == null tests always see a
        // non-null value and pick the mapped text.
        if (value == null)
            value = "";
        if (isSelected) {
            // The points row is recognized by column 1 of the same row, which must equal two
            // spaces plus the bundle's points text; that row keeps its text and uses the normal
            // font.
            if (("  " + bundle.getString("points")).equals(table.getValueAt(row, 1)))
                return new simplLabelSel(value.toString());
            else if (value.toString().trim().equals("LuckyA21")){
                String test = " Lucky 21";
                return new boldLabelSel(value == null ? "" : test);
            }
            else if (value.toString().trim().equals("Lucky 1Combo")){
                String test = "  Lucky Combo";
                return new boldLabelSel(value == null ? "" : test);
            }
            else if (value.toString().trim().equals("Lucky1DiceTwister")){
                String test = "  LuckyDiceTwister";
                return new boldLabelSel(value == null ? "" : test);
            }
            else if (value.toString().trim().equals("LuckyDicerColor")){
                String test = "  LuckyDiceColor";
                return new boldLabelSel(value == null ? "" : test);
            }
            else if (value.toString().trim().equals("LuckyzDice")){
                String test = "  Lucky Dice";
                return new boldLabelSel(value == null ? "" : test);
            }
            else if (value.toString().trim().equals("Lucky 152")){
                String test = "  Lucky 52";
                return new boldLabelSel(value == null ? "" : test);
            }
            else if (value.toString().trim().equals("Lucky 152 Deux")){
                String test = "  Lucky 52 Deux";
                return new boldLabelSel(value == null ? "" : test);
            }
            else if (value.toString().trim().equals("Lucky 152 Timer")){
                String test = "  Lucky 52 Timer";
                return new boldLabelSel(value == null ? "" : test);
            }
            else if (value.toString().trim().equals("Lucky 4Upcoming Games")){
                // This name is shown as a heading in upper case with wider padding.
                String test = "          UPCOMING GAMES";
                return new boldLabelSel(value == null ? "" : test);
            }

            else if (value.toString().trim().equals("Lucky 3a")){
                String test = "";
                return new boldLabelSel(value == null ? "" : test);
            }

            // Any other selected value keeps its original text, padding included.
            return new boldLabelSel(value.toString());
        } else {
            // Unlike the selected branch, this read checks for null before comparing with the
            // points text.
            Object o = table.getValueAt(row, 1);
            if (o != null && o.equals("  "+bundle.getString("points"))) {
                return new simplLabel(value.toString());
            }
            else if (value.toString().trim().equals("LuckyA21")){
                String test = " Lucky 21";
                return new boldLabel(value == null ? "" : test);
            }
            else if (value.toString().trim().equals("Lucky 1Combo")){
                String test = "  Lucky Combo";
                return new boldLabel(value == null ? "" : test);
            }
            else if (value.toString().trim().equals("Lucky1DiceTwister")){
                String test = "  LuckyDiceTwister";
                return new boldLabel(value == null ? "" : test);
            }
            else if (value.toString().trim().equals("LuckyDicerColor")){
                String test = "  LuckyDiceColor";
                return new boldLabel(value == null ? "" : test);
            }
            else if (value.toString().trim().equals("LuckyzDice")){
                String test = "  Lucky Dice";
                return new boldLabel(value == null ? "" : test);
            }
            else if (value.toString().trim().equals("Lucky 152")){
                String test = "  Lucky 52";
                return new boldLabel(value == null ? "" : test);
            }
            else if (value.toString().trim().equals("Lucky 152 Deux")){
                String test = "  Lucky 52 Deux";
                return new boldLabel(value == null ? "" : test);
            }
            else if (value.toString().trim().equals("Lucky 152 Timer")){
                String test = "  Lucky 52 Timer";
                return new boldLabel(value == null ? "" : test);
            }
            else if (value.toString().trim().equals("Lucky 4Upcoming Games")){
                String test = "          UPCOMING GAMES";
                return new boldLabel(value == null ? "" : test);
            }

            else if (value.toString().trim().equals("Lucky 3a")){
                String test = "";
                return new boldLabel(value == null ? "" : test);
            }

            // Unmatched unselected values keep their original text in the bold font.
            return new boldLabel(value == null ? "" : value.toString());
        }
    }

    /**
     * The fill must come before super.paint, or the green rectangle would cover the label text.
     */
    protected class simplLabelSel extends JLabel {
        simplLabelSel(String title) {
            super(title);
            setFont(Utils.normalFont);
            setForeground(Color.black);
        }

        public void paint(Graphics g) {
            g.setColor(greenColor);
            g.fillRect(0, 0, getWidth(), getHeight());
            super.paint(g);

        }

    }

    /**
     * Same background fill as simplLabelSel, but with the bold font used for game names.
     */
    protected class boldLabelSel extends JLabel {
        boldLabelSel(String title) {
            super(title);
            setFont(Utils.bubbleFont);
            setForeground(Color.black);

        }
        public void paint(Graphics g) {
            g.setColor(greenColor);
            g.fillRect(0, 0, getWidth(), getHeight());
            super.paint(g);
        }
    }

    /**
     * No background is painted, and a JLabel is not opaque by default, so the table's own
     * background shows behind the text.
     */
    protected class simplLabel extends JLabel {
        simplLabel(String title) {
            super(title);
            setFont(Utils.normalFont);
            setForeground(Color.black);
        }
    }

    /**
     * Bold counterpart of simplLabel, used for game names in unselected rows.
     */
    protected class boldLabel extends JLabel {
        boldLabel(String title) {
            super(title);
            setFont(Utils.bubbleFont);
            setForeground(Color.black);

        }
    }

}
