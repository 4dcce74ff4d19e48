/*
 * Tests the budget table (o), the financing table (f) and the operation dates (a) by driving them
 * the way the user would, through the Ambiente helpers that write fields, click checkboxes, fill
 * cells and send menu commands. Every test starts from a fresh environment, so values and messages
 * from one test never reach the next. After each input the tests check that o and f have
 * recalculated the derived cells (eligible amounts, totals, percentages) and that validar returns
 * the expected message text. Several tests call Ambiente.orcamento() to load the same sample
 * budget, then read the expected numbers from fixed rows of f.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JTable;

import org.junit.Before;
import org.junit.Test;

public class OrcamentoTest {
  Frame_IdPromotor p;
  CBRegisto_Accoes4 a;
  CBTabela_plano_accao o;
  CBTabela_FinancInd f;

  /**
   * Ambiente.novo() has to run before the page and CBData objects are fetched, so the fields point
   * at the objects of the new environment.
   */
  @Before
  public void inicio() {
    Ambiente.novo();
    p = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
    a = CBData.accoes4;
    o = CBData.orcamentoOperacao;
    f = CBData.prog_financ;
  }

  @Test
  public void dataDeInicioDeHojeDaAConclusaoEOAnoDeTermo() {
    Ambiente.escrever(a.getByName("data_i"), Ambiente.hoje());
    // An operation starting today is expected to end on 31 December two years later, and the term
    // field on the Accoes4 page shows the same year.
    assertEquals((Ambiente.ANO + 2) + "-12-31", a.getByName("data_f").v);
    assertEquals(String.valueOf(Ambiente.ANO + 2), ((Frame_Accoes4) fmeFrame.Paginas.getPage("Accoes4")).getJTextField_termo().getText());
    assertTrue(Ambiente.mensagens.isEmpty());
  }

  @Test
  public void datasForaDosLimitesSaoRecusadasComMensagem() {
    // The value is refused and left empty if it falls before today or after 31 December of the
    // current year, and the refusal is reported through Ambiente.todas().
    Ambiente.escrever(a.getByName("data_i"), "2020-01-01");
    assertEquals("", a.getByName("data_i").v);
    assertTrue(Ambiente.todas().contains("A Data inserida n\u00e3o pode ser anterior a " + Ambiente.hoje()));
    Ambiente.escrever(a.getByName("data_i"), (Ambiente.ANO + 1) + "-01-01");
    assertEquals("", a.getByName("data_i").v);
    assertTrue(Ambiente.todas().contains("n\u00e3o pode ser posterior a " + Ambiente.ANO + "-12-31"));
    // The recognition date has a lower bound of its own: 2008-12-28 is refused and 2009-01-01 is
    // kept. Like the start date, it cannot go past the end of the current year.
    Ambiente.escrever(a.getByName("data_rec"), "2008-12-28");
    assertEquals("", a.getByName("data_rec").v);
    Ambiente.escrever(a.getByName("data_rec"), (Ambiente.ANO + 1) + "-01-01");
    assertEquals("", a.getByName("data_rec").v);
    assertTrue(Ambiente.todas().contains("reconhecimento inserida n\u00e3o pode ser posterior"));
    Ambiente.escrever(a.getByName("data_rec"), "2009-01-01");
    assertEquals("2009-01-01", a.getByName("data_rec").v);
  }

  @Test
  public void orcamentoCalculaElegivelTotaisEChegaAoFinanciamento() {
    Ambiente.clicar(p.getJCheckBox_RN());
    Ambiente.orcamento();
    // With the RN regime the eligible amount excludes VAT. For the sample row, 1230 of cost
    // becomes 1000 eligible, which matches a 23% rate: 1000 × 1.23 = 1230.
    assertEquals("01", o.getColValue("class", 0));
    assertEquals(1000, _lib.to_double(o.getColValue("eleg_ano1", 0)), 0);
    assertEquals(500, _lib.to_double(o.getColValue("eleg_ano2", 1)), 0);
    assertEquals(500, _lib.to_double(o.getColValue("eleg_ano3", 1)), 0);
    assertEquals("1230", o.getColValue("custo_total", 0));
    assertEquals("1000", o.getColValue("eleg_total", 1));
    assertEquals("1", o.getColValue("dossier", 0));
    assertEquals("2", o.getColValue("dossier", 1));
    assertEquals("", o.getColValue("dossier", 2));
    String[] inv = {"1230", "500", "500"}, eleg = {"1000", "500", "500"};
    for (int i = 0; i < 3; i++) {
      // In f, row 7 holds the investment per year and row 6 the eligible amount per year: the
      // sample budget puts 1230 and 1000 in year 1, and 500 eligible in each of years 2 and 3.
      assertEquals(inv[i], f.getColValue("ano" + (i + 1), 7));
      assertEquals(eleg[i], f.getColValue("ano" + (i + 1), 6));
      // The cost columns of o sit at view indexes 6, 8 and 10, one for each year, and take their
      // year titles from f's columns 2 to 4.
      assertEquals("Custo - " + f.cols[2 + i].title, o.handler.j.getColumnName(6 + 2 * i));
    }
    assertEquals("2230", f.getColValue("Total", 7));
    assertEquals("2000", f.getColValue("Total", 6));
    // perc expresses each row's total as a share of the investment total. For row 7 that is 2230 /
    // 2230 = 100.
    assertEquals("100", f.getColValue("perc", 7));
    // The eligible row gives 2000 / 2230 × 100 = 89.686…, which is rounded to two decimals.
    assertEquals("89.69", f.getColValue("perc", 6));
  }

  @Test
  public void regimeDeIvaDecideOElegivelEmTodosOsAnos() {
    Ambiente.clicar(p.getJCheckBox_AR());
    Ambiente.orcamento();
    // With the AR regime all of the 1230 is eligible. Switching to RN drops it back to 1000, and
    // f's eligible row follows with no further call to orcamento.
    assertEquals(1230, _lib.to_double(o.getColValue("eleg_ano1", 0)), 0);
    Ambiente.clicar(p.getJCheckBox_RN());
    assertEquals(1000, _lib.to_double(o.getColValue("eleg_ano1", 0)), 0);
    assertEquals("1000", f.getColValue("ano1", 6));
    Ambiente.clicar(p.getJCheckBox_PR());
    Ambiente.escrever(CBData.RegimeIva.getByName("pro_rata"), "50");
    // With a 50% pro rata, half of the 230 of VAT counts as eligible: 1000 + 115 = 1115.
    assertEquals(1115, _lib.to_double(o.getColValue("eleg_ano1", 0)), 0);
    // Each of the three exemption checkboxes makes the full 1230, VAT included, eligible.
    for (JCheckBox isento : new JCheckBox[] {p.getJCheckBox_art9(), p.getJCheckBox_art2(), p.getJCheckBox_art53()}) {
      Ambiente.clicar(isento);
      assertEquals(1230, _lib.to_double(o.getColValue("eleg_ano1", 0)), 0);
    }
  }

  @Test
  public void validacaoDoOrcamento() {
    // Passing null to validar is enough for these checks; on an empty table only the empty-table
    // message is expected.
    assertTrue(o.validar(null).getTexto().contains("Tabela encontra-se vazia"));
    Ambiente.celula(o, 0, "class_d", CTabelas.classdespesas.lookup(0, "02", 1));
    String t = o.validar(null).getTexto();
    // A row with only a class gives one message for each missing field, plus a table-wide one
    // because not all three years have costs. It gives no VAT rate message.
    assertTrue(t, t.contains("Linha 1 - Preenchimento Obrigat\u00f3rio de pelo menos um ano de despesas"));
    assertTrue(t.contains("Linha 1: Aquisi\u00e7\u00e3o (aaaa-mm) - Preenchimento obrigat\u00f3rio"));
    assertTrue(t.contains("Tem que existir despesas nos 3 anos da Opera\u00e7\u00e3o"));
    assertFalse(t.contains("Taxa de IVA"));

    Ambiente.escrever(a.getByName("data_i"), Ambiente.hoje());
    // Once a start date is set, the acquisition month must fall inside the operation period. The
    // month after the end year is refused, while December of the end year is accepted.
    Ambiente.celula(o, 0, "aquisicao", (Ambiente.ANO + 3) + "-01");
    assertTrue(o.validar(null).getTexto().contains("Linha 1: Aquisi\u00e7\u00e3o fora do per\u00edodo indicado"));
    Ambiente.celula(o, 0, "aquisicao", (Ambiente.ANO + 2) + "-12");
    Ambiente.celula(o, 0, "unids", "1");
    Ambiente.celula(o, 0, "desc", "Trator");
    for (int i = 1; i <= 3; i++) Ambiente.celula(o, 0, "custo_ano" + i, "100");
    assertEquals(0, o.validar(null).n_msgs());
  }

  @Test
  public void celulaComValorInvalidoERecusada() {
    Ambiente.celula(o, 0, "custo_ano1", "12a");
    Ambiente.celula(o, 0, "aquisicao", "2014-13");
    assertEquals("", o.getColValue("custo_ano1", 0));
    assertEquals("", o.getColValue("aquisicao", 0));
    // Each refused cell adds exactly one message, so two bad values give two.
    assertEquals(2, Ambiente.mensagens.size());
  }

  @Test
  public void periodoDaOperacaoNaoPassaDe36Meses() {
    a.getByName("data_rec").setStringValue(Ambiente.hoje());
    // These setters bypass the checks that Ambiente.escrever triggers, so the limits here come
    // only from validar1.
    a.getByName("data_i").setStringValue((Ambiente.ANO) + "-12-31");
    a.getByName("data_f").setStringValue((Ambiente.ANO + 4) + "-01-01");
    // An end date after 31 December three years after the current year is reported. An end on 31
    // December two years ahead passes, and an end before the start date is reported.
    assertTrue(a.validar1(null).getTexto().contains("A Data inserida n\u00e3o pode ser posterior a " + (Ambiente.ANO + 3) + "-12-31"));
    a.getByName("data_f").setStringValue((Ambiente.ANO + 2) + "-12-31");
    assertEquals(0, a.validar1(null).n_msgs());
    a.getByName("data_f").setStringValue((Ambiente.ANO) + "-12-30");
    String t = a.validar1(null).getTexto();
    assertTrue(t, t.contains("Data de conclus\u00e3o anterior \u00e0 data de in\u00edcio"));
  }

  @Test
  public void insertAcrescentaLinhaEDeleteLimpaACelula() {
    JTable j = o.handler.j;
    // The test calls the table's last-registered key listener directly, the one that handles
    // Insert and Delete, without needing a visible window.
    KeyListener k = j.getKeyListeners()[j.getKeyListeners().length - 1];
    k.keyPressed(new KeyEvent(j, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_INSERT, KeyEvent.CHAR_UNDEFINED));
    // o starts with 10 rows (clear brings it back to 10), so Insert adds one row to both the data
    // and the JTable.
    assertEquals(11, o.dados.size());
    assertEquals(11, j.getRowCount());
    Ambiente.celula(o, 0, "custo_ano1", "300");
    j.changeSelection(0, j.convertColumnIndexToView(o.getColIndex("custo_ano1")), false, false);
    k.keyPressed(new KeyEvent(j, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_DELETE, KeyEvent.CHAR_UNDEFINED));
    assertEquals("", o.getColValue("custo_ano1", 0));
    // Deleting the only cost also clears the derived total and eligible cells, and f's year-1
    // totals fall to "0".
    assertEquals("", o.getColValue("custo_total", 0));
    assertEquals("", o.getColValue("eleg_ano1", 0));
    assertEquals("0", f.getColValue("ano1", 7));
    assertEquals("0", f.getColValue("ano1", 6));

    JTable jf = f.handler.j;
    jf.getKeyListeners()[jf.getKeyListeners().length - 1].keyPressed(new KeyEvent(jf, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_INSERT, KeyEvent.CHAR_UNDEFINED));
    // f has a fixed 8 rows (0 to 7), so Insert on its table adds no row.
    assertEquals(8, f.dados.size());
    o.clear();
    assertEquals(10, o.dados.size());
  }

  @Test
  public void financiamentoSomaEDeveIgualarOInvestimento() {
    Ambiente.clicar(p.getJCheckBox_RN());
    Ambiente.orcamento();
    // Row 7, the investment, is calculated and cannot be edited.
    assertFalse(f.isCellEditable(7, f.getColIndex("ano1")));
    String t = f.validar(null).getTexto();
    assertFalse(t, t.contains("Linha"));
    // The financing total is shown in Portuguese number format, with a dot for thousands and a
    // comma for decimals.
    assertTrue(t.contains("O Financiamento Total (0,00) deve ser igual ao Investimento Total."));
    Ambiente.celula(f, 0, "ano1", "1000");
    Ambiente.celula(f, 2, "ano1", "230");
    Ambiente.celula(f, 1, "ano2", "500");
    // Row 5 sums the financing rows: 1000 + 230 = 1230 for year 1.
    assertEquals("1230", f.getColValue("ano1", 5));
    t = f.validar(null).getTexto();
    // A row with one year filled in is reported for the years it leaves empty. The running total
    // then stands at 1230 + 500 = 1730.
    assertTrue(t, t.contains("Linha 2: 2014 - Preenchimento obrigat\u00f3rio"));
    assertTrue(t.contains("O Financiamento Total (1.730,00)"));
    Ambiente.celula(f, 1, "ano1", "0");
    Ambiente.celula(f, 1, "ano3", "500");
    Ambiente.celula(f, 0, "ano2", "0");
    Ambiente.celula(f, 0, "ano3", "0");
    Ambiente.celula(f, 2, "ano2", "0");
    Ambiente.celula(f, 2, "ano3", "0");
    // The financing now totals 1000 + 230 + 500 + 500 = 2230, equal to the investment, so the
    // Accoes5 page validates with no messages.
    assertEquals("2230", f.getColValue("Total", 5));
    assertEquals(0, ((Frame_Accoes5) fmeFrame.Paginas.getPage("Accoes5")).validar_pg().n_msgs());
  }

  @Test
  public void novoNaoDeixaValoresCalculadosNasPaginas2e3() {
    Ambiente.clicar(p.getJCheckBox_RN());
    Ambiente.orcamento();
    Ambiente.menu("Novo");
    for (int i = 0; i < o.dados.size(); i++) {
      // "Novo" must empty every calculated cell of o, not just the typed ones.
      for (String c : new String[] {"eleg_ano1", "eleg_ano2", "eleg_ano3", "custo_total", "eleg_total"}) assertEquals("", o.getColValue(c, i));
    }
    for (int i = 0; i < f.dados.size(); i++) {
      // After "Novo", Total is compared as a number because it may read "" or "0", while perc must
      // be empty.
      assertEquals(0, _lib.to_double(f.getColValue("Total", i)), 0);
      assertEquals("", f.getColValue("perc", i));
    }
  }

  @Test
  public void updateAnosLimpaOsTresAnosEMantemOsOutrosDados() {
    Ambiente.orcamento();
    o.setColValue("areatematica", 1, "A1");
    o.updateAnos();
    // Joining the values of rows 0 and 1 checks that both rows are empty with a single assertion.
    for (String c : new String[] {"custo_ano1", "eleg_ano1", "custo_ano2", "eleg_ano2", "custo_ano3", "custo_total"}) assertEquals("", o.getColValue(c, 0) + o.getColValue(c, 1));
    assertEquals("A1", o.getColValue("areatematica", 1));
    // updateAnos clears only the per-year amounts and the total; the VAT rate and the thematic
    // area stay.
    assertEquals("23", o.getColValue("iva", 0));
  }

  @Test
  public void limparAsPaginasDoPlanoEDoFinanciamento() {
    Ambiente.clicar(p.getJCheckBox_RN());
    Ambiente.orcamento();
    Ambiente.celula(f, 0, "ano1", "1000");
    ((Frame_Accoes5) fmeFrame.Paginas.getPage("Accoes5")).clear_page();
    assertEquals("", f.getColValue("ano1", 0));
    // Clearing Accoes5 empties the typed financing but recalculates the sums: row 5 drops to 0
    // while row 7 keeps the investment of 1230.
    assertEquals("0", f.getColValue("ano1", 5));
    assertEquals("1230", f.getColValue("ano1", 7));
    Ambiente.escrever(a.getByName("data_i"), Ambiente.hoje());
    ((Frame_Accoes4) fmeFrame.Paginas.getPage("Accoes4")).clear_page();
    // Clearing Accoes4 empties the budget and the end date derived from the start date, which
    // brings the investment row of f down to 0.
    assertTrue(o.isEmpty());
    assertEquals("", a.getByName("data_f").v);
    assertEquals("0", f.getColValue("Total", 7));
  }
}
