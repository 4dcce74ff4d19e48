package fme;

import java.util.HashMap;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * A page of the form: an internal frame without title bar, shown inside the main window.
 * jLabel_PAG is the page's heading and titulo its text; print_handler prints it.
 */
public class DefaultFrame extends JInternalFrame {
  private static final long serialVersionUID = 1L;
  JLabel jLabel_PAG = null;
  String titulo = "";
  CHPrint print_handler = null;

  public DefaultFrame() {
    super();
    if (getUI() instanceof BasicInternalFrameUI) ((BasicInternalFrameUI) getUI()).setNorthPane(null);
  }

  /** The page's parameters from the configuration (fme-default.xml); pages that have some read them. */
  public void set_params(HashMap params) {
  }
}
