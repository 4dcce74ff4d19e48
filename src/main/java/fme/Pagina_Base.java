package fme;

import java.awt.print.Printable;

/**
 * What the main window asks of every page: print it, clear it and validate it.
 */
interface Pagina_Base extends Printable {
  void print_page();

  void clear_page();

  CHValid_Grp validar_pg();
}
