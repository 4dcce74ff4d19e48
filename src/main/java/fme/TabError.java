package fme;

/**
 * A cell of a table that a validation points at.
 */
class TabError {
  int row;
  int col;
  CBTabela tab;

  TabError(int row, int col, CBTabela tab) {
    this.row = row;
    this.col = col;
    this.tab = tab;
  }
}
