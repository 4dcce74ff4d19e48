package fme;

/**
 * A column of a CBTabela: its tag, title, whether the user may edit it, whether it is shown, and
 * the type its values must have. Columns with disable_row_calc are left out of the row formulas
 * of CHTabQuadro.
 */
class CHTabColModel {
  String col_tag;
  String title;
  /** The third number of the page's column definitions (3, or 0 for percentages); kept as given. */
  int n;
  boolean editable;
  boolean visible;
  CFType tipo;
  boolean disable_row_calc = false;

  CHTabColModel(String col_tag, String title, int n, boolean editable, boolean visible, CFType tipo) {
    this.col_tag = col_tag;
    this.title = title == null ? "" : title;
    this.n = n;
    this.editable = editable;
    this.visible = visible;
    this.tipo = tipo;
  }
}
