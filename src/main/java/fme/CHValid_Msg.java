package fme;

/**
 * One validation message. In the text, %o stands for "Preenchimento obrigatório" and %L for the
 * row number of the table error.
 */
class CHValid_Msg {
  String tag;
  String msg;
  TabError erro = null;

  CHValid_Msg(String tag, String msg) {
    this.tag = tag;
    this.msg = msg;
  }

  CHValid_Msg(TabError erro) {
    this(erro, "Linha %L: " + erro.tab.cols[erro.col].title + " - %o");
  }

  CHValid_Msg(TabError erro, String msg) {
    this(erro.tab.cols[erro.col].col_tag, msg);
    this.erro = erro;
  }

  String getTexto() {
    String s = msg.replace("%o", "Preenchimento obrigat\u00f3rio");
    if (erro != null) s = s.replace("%L", String.valueOf(erro.row + 1));
    return s;
  }
}
