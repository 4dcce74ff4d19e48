/*
 * Checks that the main window opens with its three pages and that every register and table starts,
 * with its data linked to its page, then checks navigation by page name and index.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class ArranqueTest {

  @Test
  public void abreAJanelaComAsPaginasEOsDadosDeCadaUma() {
    Ambiente.vigiar();
    // Builds a fresh fmeMain even if a frame exists, so this test sees the startup state.
    new fmeMain(false, false, false);
    fmeFrame f = fmeMain.frame;
    assertTrue(f.isShowing());
    assertTrue(f.getTitle().contains(fmeMain.vs));
    assertEquals(Arrays.asList("IdPromotor", "Accoes4", "Accoes5"), fmeFrame.Paginas.nomes);
    for (CBRegisto r : CBData.Registos) {
      assertTrue(r.tag, r.started);
      // Each register's page class is named Frame_ followed by its page name.
      assertEquals(r.tag, fmeFrame.Paginas.getPage(r.getPagina()).getClass().getSimpleName(), "Frame_" + r.getPagina());
    }
    for (CBTabela t : CBData.Tabelas) {
      assertTrue(t.tag, t.started);
      // Each table's model has one row per row of its data.
      assertEquals(t.tag, t.handler.j.getModel().getRowCount(), t.dados.size());
    }
    // The financing table always has 8 rows; other tests read its rows 6 and 7.
    assertEquals(8, CBData.prog_financ.dados.size());
    assertEquals(String.valueOf(Ambiente.ANO), CBData.DadosGerais.getByName("ano_cand").v);
    assertEquals("2014-01", CBData.aviso);
  }

  @Test
  public void navegaEntrePaginasEIgnoraNomesDesconhecidos() {
    fmeFrame f = Ambiente.frame();
    f.select_page("Accoes5");
    assertEquals("3. Programa\u00e7\u00e3o Financeira", fmeFrame.Paginas.getCaption());
    assertTrue(fmeFrame.Paginas.getPage("Accoes5").isVisible());
    // An unknown page name changes nothing, so the caption stays that of Accoes5.
    f.select_page("Params");
    assertEquals("3. Programa\u00e7\u00e3o Financeira", fmeFrame.Paginas.getCaption());
    f.select_page(0);
    assertTrue(fmeFrame.Paginas.getPage("IdPromotor").isVisible());
    assertTrue(!fmeFrame.Paginas.getPage("Accoes5").isVisible());
  }
}
