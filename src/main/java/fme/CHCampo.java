package fme;

import javax.swing.JOptionPane;

/**
 * A field of a register, bound to a component. v holds the value; extract() reads the
 * component into v, setStringValue shows a value. An edit by the user calls vldOnline: the text
 * is checked against the field's type and the register's on_update(tag) runs.
 */
abstract class CHCampo {
  String tag;
  String v = "";
  CFType tipo;
  CBRegisto reg;
  /** True while the code shows a value, so the component's events are not taken as an edit. */
  boolean a_mostrar = false;

  CHCampo(String tag, CFType tipo, CBRegisto reg) {
    this.tag = tag;
    this.tipo = tipo;
    this.reg = reg;
  }

  /** The value the component shows. */
  abstract String ler();

  /** Shows v in the component. */
  abstract void mostrar();

  String getStringValue() {
    return v;
  }

  void setStringValue(String s) {
    v = s == null ? "" : s;
    a_mostrar = true;
    try {
      mostrar();
    } finally {
      a_mostrar = false;
    }
  }

  boolean isEmpty() {
    return v.trim().length() == 0;
  }

  void clear() {
    setStringValue("");
  }

  void extract() {
    v = ler();
  }

  /** A value that breaks the type is refused with the type's message and the old one shown. */
  void vldOnline() {
    if (a_mostrar) return;
    String s = ler();
    if (s.equals(v)) return;
    if (tipo != null && !tipo.vld(s.trim())) {
      JOptionPane.showMessageDialog(null, tipo.msg, "Erro", JOptionPane.ERROR_MESSAGE);
      setStringValue(v);
      return;
    }
    v = s;
    reg.on_update(tag);
  }
}
