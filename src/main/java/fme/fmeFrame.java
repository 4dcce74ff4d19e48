/*
 * Builds the main window from the configuration: each pagina element becomes a page object added
 * to the desktop, and a list of captions on the left switches which page is visible. The File menu
 * drives the application: new, open and save go through CBData.xml_parser, export first validates
 * every page and stops when there are messages, and printing and clearing act on the current page.
 * Paginas holds the pages, their names and the current index that the menu actions share, while
 * ficheiro and XML_Proj track the last file and its exported text.
 */
package fme;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The main window: the pages of the configuration (fme-default.xml in the jar, or a user's
 * cfg-default.xml beside the jar), a list to move between them, and the File menu.
 */
public class fmeFrame extends JFrame {
  private static final long serialVersionUID = 1L;
  static CHPaginas Paginas = new CHPaginas();
  static Font letra = new Font("Dialog", Font.PLAIN, 10);
  static Font letra_bold = new Font("Dialog", Font.BOLD, 10);
  static Font letra_pequena = new Font("Dialog", Font.PLAIN, 9);
  static Font letra_titulo = new Font("Dialog", Font.BOLD, 10);
  /**
   * Passed to CHXml as the root path; its leading slashes are stripped there.
   */
  static final String PATH = "//AgroInd";
  /** The application as exported (fmeMain.xmltag and the file's text), for the print's check. */
  String XML_Proj = "";
  /** The file the application was last opened from or saved to. */
  File ficheiro = null;
  private JDesktopPane desktop = new JDesktopPane();
  private JScrollPane scroll = new JScrollPane(desktop);
  private JList<String> lista;

  public fmeFrame(String[] cfg) {
    setTitle("Formul\u00e1rio de Candidatura - vers\u00e3o " + fmeMain.vs);
    // Closing the window goes through sair, so the temporary folder is deleted before exit.
    setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        sair();
      }
    });
    // A fresh page list for each window, so the static field holds the pages of the latest one.
    Paginas = new CHPaginas();
    NodeList l = ler_config(cfg).getElementsByTagName("pagina");
    for (int i = 0; i < l.getLength(); i++) {
      Element p = (Element) l.item(i);
      try {
        // classe must name a DefaultFrame with a no-argument constructor; any failure stops
        // start-up with the page's nome in the message.
        DefaultFrame f = (DefaultFrame) Class.forName(p.getAttribute("classe")).getDeclaredConstructor().newInstance();
        Paginas.add(p.getAttribute("nome"), p.getAttribute("caption"), f);
        desktop.add(f);
      } catch (Exception e) {
        throw new IllegalStateException("P\u00e1gina " + p.getAttribute("nome"), e);
      }
    }
    lista = new JList<String>(Paginas.captions);
    lista.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    lista.setFont(letra_bold);
    // select_page sets the list's selection itself; its early return for the current index stops
    // that from recursing.
    lista.addListSelectionListener(e -> select_page(lista.getSelectedIndex()));
    JScrollPane sl = new JScrollPane(lista);
    sl.setPreferredSize(new Dimension(230, 100));
    scroll.getVerticalScrollBar().setUnitIncrement(18);
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(sl, BorderLayout.WEST);
    getContentPane().add(scroll, BorderLayout.CENTER);
    setJMenuBar(menu());
    setSize(new Dimension(940, 720));
  }

  private JMenuBar menu() {
    JMenu m = new JMenu("Ficheiro");
    item(m, "Novo", e -> novo());
    item(m, "Abrir...", e -> {
      File f = escolher(false);
      if (f != null) abrir(f);
    });
    item(m, "Gravar", e -> {
      // Saves over the last file without asking; only a first save asks for a name.
      File f = ficheiro != null ? ficheiro : escolher(true);
      if (f != null) gravar(f);
    });
    item(m, "Exportar...", e -> {
      File f = escolher(true);
      if (f != null) exportar(f);
    });
    m.addSeparator();
    item(m, "Validar", e -> {
      if (!mostrar_erros(validar())) {
        JOptionPane.showMessageDialog(this, "A candidatura est\u00e1 v\u00e1lida.", "Validar", JOptionPane.INFORMATION_MESSAGE);
      }
    });
    // Assumes the current page implements Pagina_Base and that Paginas.atual points at it.
    item(m, "Limpar p\u00e1gina", e -> ((Pagina_Base) Paginas.paginas.elementAt(Paginas.atual)).clear_page());
    item(m, "Imprimir", new fmeFrame_jMenuFile_Imprimir_actionAdapter(this));
    m.addSeparator();
    item(m, "Sair", e -> sair());
    JMenuBar b = new JMenuBar();
    b.add(m);
    return b;
  }

  private static void item(JMenu m, String nome, ActionListener a) {
    JMenuItem i = new JMenuItem(nome);
    i.addActionListener(a);
    m.add(i);
  }

  /**
   * The first configuration of cfg found: a file beside the jar (then fmeMain.Config names it),
   * else a resource of the jar.
   */
  private Element ler_config(String[] cfg) {
    try {
      File dir = new File(URLDecoder.decode(fmeMain.class.getProtectionDomain().getCodeSource().getLocation().getPath(), "UTF-8")).getParentFile();
      // Names are tried in order, and for each one a file beside the jar wins over a jar resource
      // of the same name.
      for (String nome : cfg) {
        File f = new File(dir, nome);
        if (f.isFile()) {
          fmeMain.Config = f.getPath();
          // Only a file beside the jar sets fmeMain.Config; a resource leaves it as it was.
          return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).getDocumentElement();
        }
        InputStream in = fmeFrame.class.getResourceAsStream("/" + nome);
        if (in != null) {
          try (InputStream i = in) {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(i).getDocumentElement();
          }
        }
      }
    } catch (Exception e) {
      throw new IllegalStateException("Configura\u00e7\u00e3o inv\u00e1lida", e);
    }
    // Reached when no name matched; a parse error ends instead in the "Configuração inválida"
    // exception above.
    throw new IllegalStateException("Configura\u00e7\u00e3o em falta");
  }

  /** Hands each page its parameters and takes the aviso of the configuration. */
  public void reconfig(String[] cfg) {
    Element c = ler_config(cfg);
    CBData.aviso = c.getAttribute("aviso");
    NodeList l = c.getElementsByTagName("pagina");
    for (int i = 0; i < l.getLength(); i++) {
      Element p = (Element) l.item(i);
      // Configuration pages the window has no page for are skipped.
      DefaultFrame f = Paginas.getPage(p.getAttribute("nome"));
      if (f == null) continue;
      HashMap<String, String> params = new HashMap<String, String>();
      // Finds param elements at any depth under the page; a repeated nome keeps the last valor.
      NodeList pl = p.getElementsByTagName("param");
      for (int k = 0; k < pl.getLength(); k++) {
        params.put(((Element) pl.item(k)).getAttribute("nome"), ((Element) pl.item(k)).getAttribute("valor"));
      }
      f.set_params(params);
    }
  }

  public void mount_new_config(String cfgfilename) {
    // The user's file, beside the jar or as a resource, is tried first; fme-default.xml is the
    // fallback.
    reconfig(new String[] {cfgfilename, "fme-default.xml"});
  }

  public void select_page(int i) {
    // An index out of range, including -1 from an empty selection or an unknown name, or the page
    // already shown, changes nothing.
    if (i < 0 || i >= Paginas.paginas.size() || i == Paginas.atual) return;
    for (DefaultFrame p : Paginas.paginas) p.setVisible(false);
    DefaultFrame p = Paginas.paginas.elementAt(i);
    Paginas.atual = i;
    p.setLocation(0, 0);
    p.setSize(p.getPreferredSize());
    // Sizing the desktop to the page lets the scroll pane scroll over a page taller than the
    // window.
    desktop.setPreferredSize(p.getPreferredSize());
    p.setVisible(true);
    lista.setSelectedIndex(i);
    desktop.revalidate();
    scroll.getVerticalScrollBar().setValue(0);
  }

  /** Does nothing for a name the configuration lacks. */
  public void select_page(String nome) {
    select_page(Paginas.nomes.indexOf(nome));
  }

  void jMenuFile_Imprimir_actionPerformed(ActionEvent e) {
    ((Pagina_Base) Paginas.paginas.elementAt(Paginas.atual)).print_page();
  }

  void novo() {
    CBData.clear();
    ficheiro = null;
    // Cleared so that the next Gravar asks for a name again.
    XML_Proj = "";
  }

  void abrir(File f) {
    try {
      CBData.xml_parser.xmlOpen(f);
      ficheiro = f;
      fmeMain.LastFile = f;
      // Only an exported file keeps its text for the print check; on failure ficheiro and LastFile
      // keep their old values.
      XML_Proj = CBData.exportado.equals("0") ? "" : xml_proj();
    } catch (Exception e) {
      e.printStackTrace();
      JOptionPane.showMessageDialog(this, "N\u00e3o foi poss\u00edvel abrir " + f + ": " + e.getMessage(), "Abrir", JOptionPane.ERROR_MESSAGE);
    }
  }

  boolean gravar(File f) {
    try {
      CBData.xml_parser.gravar(f, PATH);
      ficheiro = f;
      fmeMain.LastFile = f;
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      JOptionPane.showMessageDialog(this, "N\u00e3o foi poss\u00edvel gravar " + f + ": " + e.getMessage(), "Gravar", JOptionPane.ERROR_MESSAGE);
      return false;
    }
  }

  /**
   * Submits a valid application: asks the server (fmeMain.validaCand), marks it exported, writes
   * it to f and keeps its text in XML_Proj. With errors, they are shown and nothing is done.
   */
  void exportar(File f) {
    if (mostrar_erros(validar())) return;
    fmeMain.validaCand();
    // Set before gravar, so the written Header carries exportado "1" and the export time as
    // year-month-day hours:minutes:seconds.
    CBData.exportado = "1";
    CBData.T = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    // A failed save has already shown its error; XML_Proj is left as it was.
    if (!gravar(f)) return;
    XML_Proj = xml_proj();
    JOptionPane.showMessageDialog(this, "Candidatura exportada para " + f, "Exportar", JOptionPane.INFORMATION_MESSAGE);
  }

  /** The application's text as fmeFrame_jMenuFile_Imprimir_actionAdapter builds it. */
  private static String xml_proj() {
    // Encodes the text in fmeMain.xmlenc as gravar does, then decodes it with the platform's
    // default charset.
    return fmeMain.xmltag + new String(CBData.xml_parser.xmlSave(PATH).getBytes(Charset.forName(fmeMain.xmlenc)));
  }

  /** Every page's validation, in page order. */
  CHValid_Grp validar() {
    // Runs CBData.extract before any page validates, as xmlSave does before writing.
    CBData.extract();
    CHValid_Grp todos = new CHValid_Grp("Valida\u00e7\u00e3o da candidatura");
    for (DefaultFrame p : Paginas.paginas) {
      // Pages that are not Pagina_Base add no group.
      if (p instanceof Pagina_Base) todos.add_grp(((Pagina_Base) p).validar_pg());
    }
    return todos;
  }

  /** Shows the messages, when there are; says whether there were. */
  boolean mostrar_erros(CHValid_Grp erros) {
    // Counts the messages in all sub-groups, so an error deep in a table's group still counts.
    if (erros.n_msgs() == 0) return false;
    JTextArea t = new JTextArea(erros.getTexto());
    t.setEditable(false);
    t.setFont(letra);
    JScrollPane s = new JScrollPane(t);
    s.setPreferredSize(new Dimension(620, 400));
    JOptionPane.showMessageDialog(this, s, "Erros de valida\u00e7\u00e3o (" + erros.n_msgs() + ")", JOptionPane.WARNING_MESSAGE);
    return true;
  }

  private File escolher(boolean gravar) {
    // Starts in the last file's folder, else in fmeMain.DocDir.
    JFileChooser fc = new JFileChooser(fmeMain.LastFile != null ? fmeMain.LastFile.getParentFile() : fmeMain.DocDir);
    // The filter's extension is fmeMain.sufix without its first character.
    fc.setFileFilter(new FileNameExtensionFilter("Candidatura (*" + fmeMain.sufix + ")", fmeMain.sufix.substring(1)));
    if (gravar) {
      fc.setSelectedFile(ficheiro != null ? ficheiro : new File(fc.getCurrentDirectory(), fmeMain.unica + fmeMain.sufix));
      if (fc.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) return null;
      File f = fc.getSelectedFile();
      // A name typed without the suffix gets it appended: "cand" becomes "cand" followed by
      // fmeMain.sufix.
      return f.getName().endsWith(fmeMain.sufix) ? f : new File(f.getPath() + fmeMain.sufix);
    }
    return fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION ? fc.getSelectedFile() : null;
  }

  private void sair() {
    // The temporary folder is removed before System.exit ends the program.
    fmeMain.delete_TempFolder();
    System.exit(0);
  }
}
