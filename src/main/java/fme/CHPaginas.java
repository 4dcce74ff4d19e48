package fme;

import java.util.Vector;

/**
 * The pages of the form in their order, with their names and captions, and the page on screen.
 */
class CHPaginas {
  Vector<String> nomes = new Vector<String>();
  Vector<String> captions = new Vector<String>();
  Vector<DefaultFrame> paginas = new Vector<DefaultFrame>();
  int atual = -1;

  void add(String nome, String caption, DefaultFrame p) {
    nomes.add(nome);
    captions.add(caption);
    paginas.add(p);
  }

  /** The page, or null when the configuration has none of that name. */
  DefaultFrame getPage(String nome) {
    int i = nomes.indexOf(nome);
    return i < 0 ? null : paginas.elementAt(i);
  }

  /** Caption of the page on screen. */
  String getCaption() {
    return atual < 0 ? "" : captions.elementAt(atual);
  }

  String getCaption(String nome) {
    int i = nomes.indexOf(nome);
    return i < 0 ? "" : captions.elementAt(i);
  }
}
