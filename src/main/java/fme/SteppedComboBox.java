package fme;

import java.awt.Dimension;

import javax.swing.JComboBox;

/**
 * A combo whose list may open wider than the combo itself (setPopupWidth), so long
 * descriptions can be read in a narrow field or table cell. The list takes its width from
 * getSize(), which reports the wider width except while the combo lays out its own parts.
 */
public class SteppedComboBox extends JComboBox<Object> {
  private static final long serialVersionUID = 1L;
  private int popupWidth = 0;
  private boolean layingOut = false;

  public void setPopupWidth(int w) {
    popupWidth = w;
  }

  @Override
  public void doLayout() {
    try {
      layingOut = true;
      super.doLayout();
    } finally {
      layingOut = false;
    }
  }

  @Override
  public Dimension getSize() {
    Dimension d = super.getSize();
    if (!layingOut) d.width = Math.max(d.width, popupWidth);
    return d;
  }
}
