package fme;

import java.awt.Dimension;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;

/**
 * A table whose cells show their whole text as a tool tip, broken into lines of tip_len
 * characters; header_h is the least height of its header. tab is the CBTabela shown.
 */
public class JTable_Tip extends JTable {
  private static final long serialVersionUID = 1L;
  CBTabela tab = null;
  int tip_len;
  int header_h = 0;
  JPanel painel = null;

  public JTable_Tip(int tip_len) {
    this.tip_len = tip_len;
    setSurrendersFocusOnKeystroke(true);
    putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
  }

  /** painel: the panel that holds the table. */
  public JTable_Tip(int tip_len, int header_h, JPanel painel) {
    this(tip_len);
    this.header_h = header_h;
    this.painel = painel;
  }

  /** x and w: where and how wide the table was drawn in its panel; its scroll pane decides. */
  public JTable_Tip(int tip_len, int header_h, JPanel painel, int x, int w) {
    this(tip_len, header_h, painel);
  }

  @Override
  protected JTableHeader createDefaultTableHeader() {
    return new JTableHeader(columnModel) {
      private static final long serialVersionUID = 1L;

      @Override
      public Dimension getPreferredSize() {
        Dimension d = super.getPreferredSize();
        d.height = Math.max(d.height, header_h);
        return d;
      }
    };
  }

  @Override
  public String getToolTipText(MouseEvent e) {
    int r = rowAtPoint(e.getPoint());
    int c = columnAtPoint(e.getPoint());
    if (r < 0 || c < 0) return null;
    Object v = getValueAt(r, c);
    if (v == null || v.toString().length() == 0) return null;
    StringBuffer sb = new StringBuffer("<html>");
    String s = v.toString();
    for (int i = 0; i < s.length(); i += tip_len) {
      sb.append(s.substring(i, Math.min(s.length(), i + tip_len)).replace("&", "&amp;").replace("<", "&lt;"));
      sb.append("<br>");
    }
    return sb.append("</html>").toString();
  }
}
