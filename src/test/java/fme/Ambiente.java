/*
 * Gives the tests one shared copy of the application, built once the way the main class builds it,
 * plus helpers that act as a user would. A daemon thread polls the open windows and closes each
 * dialog that shows, keeping its text in mensagens so tests can check warnings without any dialog
 * blocking them. The helpers type into fields, pick combo items, click boxes, set table cells and
 * run menu items, and preencher_valida fills an application that passes validation.
 * iniciar_servidor runs stubs/FormServer.java as a child process on a free port and points
 * fmeMain.servidor at it until parar_servidor ends it.
 */
package fme;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.text.JTextComponent;

/**
 * Test helper: the program built once as fmeMain builds it, the dialogs it opens closed and
 * their text kept, the user's edits, and the stand-in server of stubs/.
 */
class Ambiente {
  /**
   * One entry per closed dialog, holding its label and text-field text one per line; a Vector
   * because the watcher thread adds while tests read and clear.
   */
  static final Vector<String> mensagens = new Vector<String>();
  /**
   * Read once when the class loads; tests compare it with the year the form puts in ano_cand.
   */
  static final int ANO = Calendar.getInstance().get(Calendar.YEAR);
  /**
   * Read and set only inside the synchronized vigiar, so at most one watcher thread starts however
   * many tests call it.
   */
  private static boolean vigia = false;

  /**
   * Starts the watcher before building, so dialogs raised while starting are closed too; later
   * calls reuse the same frame, so its data carries over unless a test calls novo().
   */
  static fmeFrame frame() {
    vigiar();
    if (fmeMain.frame == null) new fmeMain(false, false, false);
    return fmeMain.frame;
  }

  /** A new, empty application and no message kept. */
  static fmeFrame novo() {
    fmeFrame f = frame();
    f.novo();
    // Cleared after f.novo() so dialogs raised by the reset itself are dropped as well.
    mensagens.clear();
    return f;
  }

  /**
   * Polls every 30 ms for the life of the JVM.
   */
  static synchronized void vigiar() {
    if (vigia) return;
    vigia = true;
    // Dialogs seen showing once and not yet closed; only the watcher thread touches it.
    Vector<Window> vistas = new Vector<Window>();
    Thread t = new Thread(() -> {
      while (true) {
        for (Window w : Window.getWindows()) {
          if (w instanceof JDialog && w.isShowing()) {
            // Closed on the pass after it shows: closed sooner, before its modal loop has begun,
            // a dialog shown from the test's thread can leave show() waiting for ever.
            if (!vistas.remove(w)) {
              // First sighting: remember it and wait one pass, so a dialog is closed about 30 ms
              // after it appears.
              vistas.add(w);
              continue;
            }
            // Text is read before dispose, while the dialog still holds its components.
            StringBuffer sb = new StringBuffer();
            texto(w, sb);
            mensagens.add(sb.toString());
            w.dispose();
          }
        }
        try {
          Thread.sleep(30);
        } catch (InterruptedException e) {
          return;
        }
      }
    });
    // Daemon, so the endless loop does not keep the JVM alive after the tests end.
    t.setDaemon(true);
    t.start();
  }

  /**
   * Walks the component tree depth first; labels with null text are skipped, while a text
   * component always adds a line, even an empty one.
   */
  private static void texto(Component c, StringBuffer sb) {
    if (c instanceof JLabel && ((JLabel) c).getText() != null) sb.append(((JLabel) c).getText()).append('\n');
    if (c instanceof JTextComponent) sb.append(((JTextComponent) c).getText()).append('\n');
    if (c instanceof Container) {
      for (Component f : ((Container) c).getComponents()) texto(f, sb);
    }
  }

  /**
   * Each entry already ends in a newline, so dialogs come out separated by a blank line; tests use
   * contains, startsWith or trim.
   */
  static String todas() {
    return String.join("\n", mensagens);
  }

  /** Types s in the field and leaves it. */
  static void escrever(CHCampo c, String s) {
    ((CHCampo_Text) c).c.setText(s);
    // Runs the field's own check on the new text, as when focus leaves it; a non-text field fails
    // the cast above with ClassCastException.
    c.vldOnline();
  }

  static void escolher(CHCampo c, String s) {
    JComboBox<?> cb = ((CHCampo_Combo) c).c;
    // On a non-editable combo, Swing leaves the selection unchanged when s is not among its items.
    cb.setSelectedItem(s);
  }

  static void clicar(JCheckBox b) {
    // A zero press time fires the click at once, on the calling thread.
    b.doClick(0);
  }

  static void celula(CBTabela t, int row, String col, String v) {
    // Goes through the table model by column name, so the model's own setValueAt logic runs as it
    // does for a user edit; the row must already exist.
    t.handler.j.getModel().setValueAt(v, row, t.getColIndex(col));
  }

  static void menu(String nome) {
    // Looks only in the first menu of the bar and needs an exact text match; the first match wins.
    for (Component c : frame().getJMenuBar().getMenu(0).getMenuComponents()) {
      if (c instanceof JMenuItem && ((AbstractButton) c).getText().equals(nome)) {
        ((AbstractButton) c).doClick(0);
        return;
      }
    }
    throw new IllegalArgumentException(nome);
  }

  /** An application that passes every validation: entity, Regime Normal, dates, budget, financing. */
  static void preencher_valida(String nif) {
    Frame_IdPromotor p = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
    CBRegisto_Promotor r = CBData.Promotor;
    clicar(p.getJCheckBox_AutSim());
    escrever(r.getByName("nome"), "Quinta do Vale, Lda.");
    escrever(r.getByName("nif"), nif);
    escrever(r.getByName("morada"), "Rua Direita, 1");
    escrever(r.getByName("localidade"), "Sintra");
    escrever(r.getByName("cod_postal"), "2710");
    escolher(r.getByName("distrito"), "Lisboa");
    escolher(r.getByName("concelho"), "Sintra");
    escrever(r.getByName("telefone"), "219000000");
    escrever(r.getByName("email"), "geral@quinta.pt");
    escrever(r.getByName("data_const"), "2001-03-01");
    escrever(r.getByName("data_inicio"), "2001-04-01");
    // Column 1 of the first CAE row, so the chosen value is always one the combo holds.
    escolher(r.getByName("cae1"), CTabelas.Cae.data_table.elementAt(0)[1]);
    escolher(r.getByName("forma_jur"), "Sociedade por Quotas");
    escrever(r.getByName("resp_nome"), "Ana Silva");
    escrever(r.getByName("resp_funcao"), "Gerente");
    escrever(r.getByName("resp_telefone"), "910000000");
    escrever(r.getByName("resp_email"), "ana@quinta.pt");
    clicar(p.getJCheckBoxInd());
    clicar(p.getJCheckBox_RN());
    CBRegisto_Accoes4 a = CBData.accoes4;
    // hoje() uses the form's own date format, so both dates pass the field check.
    escrever(a.getByName("data_rec"), hoje());
    escrever(a.getByName("data_i"), hoje());
    escrever(a.getByName("inf_comp"), "Recursos justificados.");
    // Fills class, IVA and costs of rows 0 and 1 first; the loop below adds the remaining columns
    // to those same rows.
    orcamento();
    for (int i = 0; i < 2; i++) {
      celula(CBData.orcamentoOperacao, i, "aquisicao", ANO + "-12");
      celula(CBData.orcamentoOperacao, i, "unids", "1");
      celula(CBData.orcamentoOperacao, i, "desc", "Equipamento " + i);
    }
    CBTabela_FinancInd f = CBData.prog_financ;
    // 1230 + 500 + 500 = 2230 matches the budget costs of years 1 to 3.
    celula(f, 0, "ano1", "1230");
    celula(f, 0, "ano2", "500");
    celula(f, 0, "ano3", "500");
  }

  /** The budget of the example: 01 at 23% with 1230 in year 1, 08 at 0% with 500 in years 2 and 3. */
  static void orcamento() {
    CBTabela_plano_accao o = CBData.orcamentoOperacao;
    // Looks up code "01" in column 0 and writes the text of column 1, the form the class_d column
    // holds.
    celula(o, 0, "class_d", CTabelas.classdespesas.lookup(0, "01", 1));
    celula(o, 0, "iva", "23");
    celula(o, 0, "custo_ano1", "1230");
    celula(o, 1, "class_d", CTabelas.classdespesas.lookup(0, "08", 1));
    celula(o, 1, "iva", "0");
    celula(o, 1, "custo_ano2", "500");
    celula(o, 1, "custo_ano3", "500");
  }

  static String hoje() {
    return CFType_Data.FMT.format(new java.util.Date());
  }

  /**
   * The running server process, or null when none runs.
   */
  static Process servidor;

  /** Starts stubs/FormServer.java on a free port (args after the port as given); returns its base address. */
  static String iniciar_servidor(String... args) throws Exception {
    // Only one server at a time; any earlier one is ended first.
    parar_servidor();
    int porta;
    // Binding port 0 makes the OS choose a free port, which is released again before the child
    // binds it.
    try (ServerSocket s = new ServerSocket(0)) {
      porta = s.getLocalPort();
    }
    Vector<String> cmd = new Vector<String>();
    // Uses the running JVM's own launcher, which runs a single .java source file directly; the
    // path is relative to the working directory.
    cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
    cmd.add("stubs/FormServer.java");
    cmd.add(String.valueOf(porta));
    for (String a : args) cmd.add(a);
    servidor = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    BufferedReader r = new BufferedReader(new InputStreamReader(servidor.getInputStream()));
    // Blocks until the server prints a line containing "a escutar"; if the process ends first,
    // readLine returns null and the method goes on anyway.
    for (String l = r.readLine(); l != null && !l.contains("a escutar"); l = r.readLine()) {
    }
    // Keeps reading the rest of the output so the child never stalls on a full pipe; the thread
    // ends when the stream closes.
    new Thread(() -> {
      try {
        while (r.readLine() != null) {
        }
      } catch (Exception e) {
      }
    }).start();
    // No trailing slash; callers append their paths to this base.
    fmeMain.servidor = "http://127.0.0.1:" + porta;
    return fmeMain.servidor;
  }

  /**
   * waitFor after destroy makes sure the process, and its port, are gone before the next server or
   * test starts; calling it with no server does nothing.
   */
  static void parar_servidor() throws Exception {
    if (servidor != null) {
      servidor.destroy();
      servidor.waitFor();
    }
    servidor = null;
  }
}
