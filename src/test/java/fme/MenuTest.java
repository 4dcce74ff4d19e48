/*
 * Checks the menu commands on a blank application: Validar, which gathers every page's messages
 * under its title, Limpar página, which clears only the page on screen, and Imprimir, which warns
 * of a draft, fills the print header and footer, splits a page into sheets and prints the budget
 * table at full width. Each test starts on page 0. The printing checks draw into an image and
 * count dark pixels by bands, through escuros.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.JViewport;

import org.junit.Before;
import org.junit.Test;

public class MenuTest {
  fmeFrame f;

  @Before
  public void inicio() {
    f = Ambiente.novo();
    // Page 0 on screen, so menu commands act on the entity page.
    f.select_page(0);
  }

  @Test
  public void validarMostraAsMensagensDeCadaPaginaPeloSeuTitulo() {
    Ambiente.menu("Validar");
    String t = Ambiente.todas();
    assertTrue(t, t.contains("1. Caracteriza\u00e7\u00e3o da Entidade"));
    assertTrue(t.contains("Nome ou Designa\u00e7\u00e3o Social - Preenchimento obrigat\u00f3rio"));
    assertTrue(t.contains("2. Plano Previsional da Opera\u00e7\u00e3o"));
    assertTrue(t.contains("Data de in\u00edcio - Preenchimento obrigat\u00f3rio"));
    assertTrue(t.contains("Tabela encontra-se vazia"));
    // The page 1 title comes before the page 2 title in the joined text.
    assertTrue(t.indexOf("1. Caracteriza") < t.indexOf("2. Plano"));

    Ambiente.preencher_valida("500000001");
    Ambiente.mensagens.clear();
    Ambiente.menu("Validar");
    // A valid application yields one dialog; trim drops its trailing newline.
    assertEquals("A candidatura est\u00e1 v\u00e1lida.", Ambiente.todas().trim());
  }

  @Test
  public void limparPaginaEsvaziaSoAPaginaNoEcra() {
    Ambiente.preencher_valida("500000001");
    f.select_page("Accoes4");
    // Only the page on screen is cleared: page 2 dates and budget go, while the entity name and
    // the financing row stay.
    Ambiente.menu("Limpar p\u00e1gina");
    assertEquals("", CBData.accoes4.getByName("data_i").v);
    assertEquals("", CBData.accoes4.getByName("data_f").v);
    assertTrue(CBData.orcamentoOperacao.isEmpty());
    assertEquals("Quinta do Vale, Lda.", CBData.Promotor.getByName("nome").v);
    assertEquals("1230", CBData.prog_financ.getColValue("ano1", 0));
  }

  @Test
  public void imprimirAvisaDoRascunhoEImprimeAPaginaNoEcra() {
    Ambiente.escrever(CBData.Promotor.getByName("nome"), "Quinta do Vale, Lda.");
    Ambiente.menu("Imprimir");
    assertTrue(Ambiente.todas().startsWith("Impress\u00e3o DRAFT."));
    // After Imprimir, the header is the page caption without its number, and the footer carries
    // the page number and the entity name.
    CHPrint p = fmeFrame.Paginas.getPage("IdPromotor").print_handler;
    assertEquals("Caracteriza\u00e7\u00e3o da Entidade", p.header);
    assertEquals("P\u00e1gina 1", p.footer_pag);
    assertEquals("Quinta do Vale, Lda.", p.footer_promotor);
  }

  @Test
  public void imprimirDivideAPaginaEmFolhas() {
    DefaultFrame pagina = fmeFrame.Paginas.getPage("IdPromotor");
    CHPrint p = new CHPrint(pagina);
    // start() comes before the margin and header are set.
    p.start();
    p.margem_y = 50;
    p.header = "Caracteriza\u00e7\u00e3o da Entidade";
    PageFormat pf = new PageFormat();
    BufferedImage img = new BufferedImage((int) pf.getWidth(), (int) pf.getHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics g = img.getGraphics();
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, img.getWidth(), img.getHeight());
    // At 700 units wide the page fits one sheet, index 0 only; at 300 it needs sheets 0 to 2.
    p.scaleToWidth(700);
    assertEquals(Printable.PAGE_EXISTS, p.print(g, pf, 0));
    assertEquals(Printable.NO_SUCH_PAGE, p.print(g, pf, 1));
    // The header band, the first 14 pixels of the printable area, must hold some ink, and the
    // body, 30 pixels in from top and bottom, over 1000 dark pixels.
    assertTrue(escuros(img, (int) pf.getImageableY(), (int) pf.getImageableY() + 14) > 0);
    assertTrue(escuros(img, (int) pf.getImageableY() + 30, (int) (pf.getImageableY() + pf.getImageableHeight() - 30)) > 1000);
    p.scaleToWidth(300);
    assertEquals(Printable.PAGE_EXISTS, p.print(g, pf, 2));
    assertEquals(Printable.NO_SUCH_PAGE, p.print(g, pf, 3));
  }

  @Test
  public void imprimirAPagina2PoeATabelaInteiraNaLarguraDaFolha() throws Exception {
    f.select_page("Accoes4");
    Frame_Accoes4 pagina = (Frame_Accoes4) fmeFrame.Paginas.getPage("Accoes4");
    JViewport v = pagina.getJScrollPane_Indicadores2().getViewport();
    int antes = v.getWidth();
    int[] maior = {0};
    // Keeps the widest viewport width seen while printing.
    v.addChangeListener(e -> maior[0] = Math.max(maior[0], v.getWidth()));
    Ambiente.menu("Imprimir");
    PageFormat pf = new PageFormat();
    // The image is three times the page size and g is scaled by 3, so drawing stays in page units
    // at three times the resolution.
    BufferedImage img = new BufferedImage(3 * (int) pf.getWidth(), 3 * (int) pf.getHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, img.getWidth(), img.getHeight());
    g.scale(3, 3);
    assertEquals(Printable.PAGE_EXISTS, pagina.print(g, pf, 0));
    // While printing, the viewport widens to the whole table; afterwards it returns to its old
    // width.
    assertEquals(pagina.getJTable_Indicadores2().getWidth(), maior[0]);
    assertEquals(antes, v.getWidth());
    // The right quarter of the printable area, in image pixels.
    int x = (int) (3 * (pf.getImageableX() + pf.getImageableWidth() * 3 / 4)), y = (int) (3 * pf.getImageableY());
    BufferedImage direita = img.getSubimage(x, y, (int) (3 * pf.getImageableWidth() / 4), (int) (3 * pf.getImageableHeight()));
    // 90 pixels, 30 page units, are skipped at top and bottom; ink there shows the table reaches
    // the sheet's right side.
    assertTrue(escuros(direita, 90, direita.getHeight() - 90) > 100);
  }

  /**
   * Counts pixels in rows y0 up to y1 exclusive, across the full width, whose low 8 bits (blue)
   * are below 128; on the white background drawn first, that counts dark ink.
   */
  private static int escuros(BufferedImage img, int y0, int y1) {
    int n = 0;
    for (int y = y0; y < y1; y++) {
      for (int x = 0; x < img.getWidth(); x++) {
        if ((img.getRGB(x, y) & 0xff) < 128) n++;
      }
    }
    return n;
  }
}
