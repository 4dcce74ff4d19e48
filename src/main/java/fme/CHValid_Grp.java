package fme;

import java.util.Vector;

/**
 * A titled group of validation messages and of sub-groups: a page holds the groups of its
 * registers and tables.
 */
class CHValid_Grp {
  Object owner = null;
  String titulo;
  Vector<CHValid_Msg> msgs = new Vector<CHValid_Msg>();
  Vector<CHValid_Grp> grps = new Vector<CHValid_Grp>();

  CHValid_Grp(String titulo) {
    this.titulo = titulo;
  }

  CHValid_Grp(Object owner, String titulo) {
    this(titulo);
    this.owner = owner;
  }

  void add_msg(CHValid_Msg m) {
    msgs.add(m);
  }

  void add_grp(CHValid_Grp g) {
    grps.add(g);
  }

  /** Messages of this group and of all its sub-groups. */
  int n_msgs() {
    int n = msgs.size();
    for (CHValid_Grp g : grps) n += g.n_msgs();
    return n;
  }

  /** The titles of the groups that hold messages, each followed by its messages. */
  String getTexto() {
    StringBuffer sb = new StringBuffer();
    listar(sb, "");
    return sb.toString();
  }

  private void listar(StringBuffer sb, String ind) {
    if (n_msgs() == 0) return;
    sb.append(ind).append(titulo).append("\n");
    for (CHValid_Msg m : msgs) sb.append(ind).append("   - ").append(m.getTexto()).append("\n");
    for (CHValid_Grp g : grps) g.listar(sb, ind + "   ");
  }
}
