/*
 * Checks saving, opening, exporting and printing an application file. Each test starts from a
 * blank application and a temporary path with no file on it; the export tests run the server
 * process, which decides whether a submission is accepted. The tests trace the exportado flag from
 * a draft to a submission and back to a draft after an edit, and check that the file's header and
 * ISO-8859-1 bytes carry all data back unchanged.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FicheiroTest {
  fmeFrame f;
  File ficheiro;

  @Before
  public void inicio() throws Exception {
    f = Ambiente.novo();
    // createTempFile gives a unique name; deleting it at once leaves the path free, which the
    // export tests rely on when they check whether a file appeared.
    ficheiro = File.createTempFile("candidatura_", ".xml");
    ficheiro.delete();
  }

  @After
  public void fim() throws Exception {
    Ambiente.parar_servidor();
    ficheiro.delete();
  }

  @Test
  public void gravarEAbrirRestauraCamposLinhasETotais() throws Exception {
    Ambiente.preencher_valida("500000001");
    Frame_IdPromotor p = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
    Ambiente.clicar(p.getJCheckBox_PR());
    Ambiente.escrever(CBData.RegimeIva.getByName("pro_rata"), "50");
    // Snapshot of all data as XML, compared after reopening to prove nothing was lost.
    String antes = CBData.xml_parser.xmlSave(fmeFrame.PATH);
    assertTrue(f.gravar(ficheiro));
    f.novo();
    assertEquals("", CBData.Promotor.getByName("nome").v);
    assertTrue(CBData.orcamentoOperacao.isEmpty());

    f.abrir(ficheiro);
    assertEquals(antes, CBData.xml_parser.xmlSave(fmeFrame.PATH));
    assertEquals("Quinta do Vale, Lda.", p.getJTextField_Nome().getText());
    assertEquals("Sintra", p.getJComboBox_Concelho().getSelectedItem());
    // 17 items: a blank entry plus the 16 concelhos of Lisboa, rebuilt on open.
    assertEquals(17, p.getJComboBox_Concelho().getItemCount());
    assertEquals("Grande Lisboa", p.getJTextField_NutsIII().getText());
    assertTrue(p.getJCheckBox_PR().isSelected());
    assertTrue(p.getJTextField_Taxa().isVisible());
    // 1230 at 23% holds 1000 net and 230 IVA; 1000 plus 50% of 230 gives the asserted 1115.
    assertEquals(1115, _lib.to_double(CBData.orcamentoOperacao.getColValue("eleg_ano1", 0)), 0);
    // Row 7 of the financing table totals 1230 + 500 + 500 = 2230.
    assertEquals("2230", CBData.prog_financ.getColValue("Total", 7));
    assertEquals("Pro-rata", CBData.accoes4.getByName("regi").v);

    // Saving again over an existing file must replace it.
    Ambiente.escrever(CBData.Promotor.getByName("nome"), "Quinta Nova");
    f.gravar(ficheiro);
    f.novo();
    f.abrir(ficheiro);
    assertEquals("Quinta Nova", CBData.Promotor.getByName("nome").v);
  }

  @Test
  public void oFicheiroTemCabecalhoAntesDosDadosEmIso88591() throws Exception {
    Ambiente.escrever(CBData.Promotor.getByName("nome"), "Associa\u00e7\u00e3o <A&B>");
    f.gravar(ficheiro);
    byte[] b = Files.readAllBytes(ficheiro.toPath());
    String t = new String(b, StandardCharsets.ISO_8859_1);
    // The header sits before DadosGerais, with exportado 0 and an empty T for a file that was
    // never exported.
    assertTrue(t.startsWith(fmeMain.xmltag + "<AgroInd>\n<Header><versao>" + fmeMain.vs + "</versao><aviso>2014-01</aviso><exportado>0</exportado><T></T></Header>\n<DadosGerais>"));
    // Markup characters in data are escaped as entities.
    assertTrue(t.contains("<nome>Associa\u00e7\u00e3o &lt;A&amp;B&gt;</nome>"));
    // Equal lengths show one byte per character, so the accented letters were written as single
    // ISO-8859-1 bytes.
    assertEquals(b.length, t.length());
    f.novo();
    f.abrir(ficheiro);
    assertEquals("Associa\u00e7\u00e3o <A&B>", CBData.Promotor.getByName("nome").v);
  }

  @Test
  public void exportarComErrosMostraOsErrosENaoExporta() {
    // An empty NIF fails validation, so no file is written and exportado stays 0.
    Ambiente.preencher_valida("");
    f.exportar(ficheiro);
    assertTrue(Ambiente.todas().contains("N\u00ba de Identifica\u00e7\u00e3o Fiscal - Preenchimento obrigat\u00f3rio"));
    assertFalse(ficheiro.exists());
    assertEquals("0", CBData.exportado);
  }

  @Test
  public void exportarSubmeteEImprimirDistingueASubmetidaDoRascunho() throws Exception {
    Ambiente.iniciar_servidor();
    Ambiente.preencher_valida("500000002");
    f.exportar(ficheiro);
    assertTrue(ficheiro.exists());
    assertEquals("1", CBData.exportado);
    // T is set by a successful submission.
    assertFalse(CBData.T.isEmpty());
    assertTrue(new String(Files.readAllBytes(ficheiro.toPath()), StandardCharsets.ISO_8859_1).contains("<exportado>1</exportado>"));
    assertFalse(Ambiente.todas().contains("J\u00e1 existe"));

    // Printing straight after export reports a submitted application.
    Ambiente.mensagens.clear();
    Ambiente.menu("Imprimir");
    assertTrue(Ambiente.todas().startsWith("Impress\u00e3o da candidatura submetida."));

    f.novo();
    f.abrir(ficheiro);
    Ambiente.mensagens.clear();
    Ambiente.menu("Imprimir");
    // The submitted state survives saving and reopening.
    assertTrue(Ambiente.todas().startsWith("Impress\u00e3o da candidatura submetida."));

    // Any edit after submission makes it a draft again and resets exportado to 0.
    Ambiente.escrever(CBData.Promotor.getByName("nome"), "Outro nome");
    Ambiente.mensagens.clear();
    Ambiente.menu("Imprimir");
    assertTrue(Ambiente.todas().contains("Impress\u00e3o DRAFT."));
    assertEquals("0", CBData.exportado);

    Ambiente.mensagens.clear();
    // The same NIF and aviso a second time draw the already-submitted message; each test uses its
    // own NIF.
    f.exportar(ficheiro);
    assertTrue(Ambiente.todas().contains("J\u00e1 existe uma candidatura submetida para este aviso e para este NIF."));
  }

  @Test
  public void servidorNoutroAnoCorrigeOAnoDeCandidatura() throws Exception {
    // The server is told the year is last year; export reports the wrong year and sets ano_cand to
    // the server's year.
    Ambiente.iniciar_servidor(String.valueOf(Ambiente.ANO - 1));
    Ambiente.preencher_valida("500000003");
    f.exportar(ficheiro);
    assertTrue(Ambiente.todas().contains("Ano de Candidatura incorrecto"));
    assertEquals(String.valueOf(Ambiente.ANO - 1), CBData.DadosGerais.getByName("ano_cand").v);
  }
}
