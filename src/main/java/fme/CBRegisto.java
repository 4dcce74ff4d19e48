package fme;

import java.util.Vector;

/**
 * A group of fields of one page (a register of CBData), saved under its tag.
 */
abstract class CBRegisto {
  String tag = "";
  /** False when the page of the register is not in the configuration. */
  boolean started = false;
  Vector<CHCampo> Campos = new Vector<CHCampo>();

  public abstract String getPagina();

  CHCampo getByName(String name) {
    for (CHCampo c : Campos) {
      if (c.tag.equals(name)) return c;
    }
    return null;
  }

  void extract() {
    for (CHCampo c : Campos) c.extract();
  }

  /** Called after the user changed the field tag. */
  void on_update(String tag) {
  }

  void clear() {
    for (CHCampo c : Campos) c.clear();
  }

  /** Called once an application file has been read. */
  void afterOpen() {
  }
}
