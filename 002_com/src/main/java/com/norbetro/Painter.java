/*
 * Callback that draws onto a given Swing component with the supplied Graphics.
 */
package com.norbetro;

import java.awt.Graphics;

import javax.swing.JComponent;

public interface Painter {

    void paint(final JComponent pane, final java.awt.Graphics g);

}
