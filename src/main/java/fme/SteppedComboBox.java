package fme;

import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * A combo whose list may open wider than the combo itself (setPopupWidth), so long
 * descriptions can be read in a narrow field or table cell.
 */
public class SteppedComboBox extends JComboBox<Object> {
  private static final long serialVersionUID = 1L;
  private int popupWidth = 0;

  public SteppedComboBox() {
    addPopupMenuListener(new PopupMenuListener() {
      public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        Object popup = getUI().getAccessibleChild(SteppedComboBox.this, 0);
        if (popup instanceof JPopupMenu && ((JPopupMenu) popup).getComponent(0) instanceof JScrollPane) {
          JScrollPane sp = (JScrollPane) ((JPopupMenu) popup).getComponent(0);
          Dimension d = sp.getPreferredSize();
          d.width = Math.max(popupWidth, getWidth());
          sp.setPreferredSize(d);
          sp.setMaximumSize(d);
        }
      }

      public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
      }

      public void popupMenuCanceled(PopupMenuEvent e) {
      }
    });
  }

  public void setPopupWidth(int w) {
    popupWidth = w;
  }
}
