/*
 * Builds one page of a data-entry form as a Swing frame with absolute positioning. The page has a
 * title label over three stacked blocks: a panel of date and tax fields, a scrollable table headed
 * with the operation budget, and a free-text area for justifying the resources used. The
 * constructor runs initialize, which creates every visible widget through lazy getters, and then
 * positionPanels, which restacks the three blocks and fixes the size that getPreferredSize
 * reports. Clearing and validation work on data objects reached through CBData rather than on the
 * widgets. Printing takes two steps: print_page configures a CHPrint handler from the current
 * widget widths, and print hands each page request to that handler.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

public class Frame_Accoes4 extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
  private JPanel jContentPane = null;

	/**
	 * Filled by positionPanels in top-to-bottom order. getPreferredSize reads its last element, so
	 * the order here fixes the reported height.
	 */
	private Vector<JPanel> panels=null;
	/**
	 * Layout constants in pixels for positionPanels: the y of the first block, the x of every
	 * block, and the vertical space between blocks and below the last one.
	 */
	private int top=50,left=15,gap=10;
	/**
	 * Common width given to every stacked block, replacing the widths set in the individual panel
	 * getters.
	 */
	private int width=640;
	public boolean mostra_cae=true,mostra_pessoa=false; public String ambito=null;
	String tag="";
	
	private JPanel jPanel_Indicadores = null;
	private JScrollPane jScrollPane_Indicadores = null;
	private JTable_Tip jTable_Indicadores = null;
	public CBTabela_Indicadores CBData_Indicadores=null;
	private JPanel jPanel_Indicadores2 = null;
	private JScrollPane jScrollPane_Indicadores2 = null;
	private JTable_Tip  jTable_Indicadores2;

	private JPanel jPanel_Indicadores3 = null;
	private JScrollPane jScrollPane_Indicadores3 = null;
	private JTable_Tip jTable_Indicadores3 = null;
	private JPanel jPanel_Indicadores4 = null;
	private JScrollPane jScrollPane_Indicadores4 = null;
	private JTable_Tip jTable_Indicadores4 = null;
	private JPanel jPanel_CaractobjectivaR = null;
	private JLabel jLabel_caractObjectiva = null;
	private JLabel jLabel_Designacao = null;
	private JTextField jTextField_Designacao = null;
	private JLabel jLabel_DataInicio = null;
	private JTextField jTextField_DataInicio = null;
	private JLabel jLabel_Cae = null;
	private JLabel jLabel_Orcamento = null;
	private JLabel jLabel_DataFim = null;
	private JTextField jTextField_DataFim = null;
	private SteppedComboBox jComboBox_Cae = null;
	private JLabel jLabel_tem = null;
	private SteppedComboBox jComboBox_tem = null;
	private JPanel jPanel_Txt = null;
	private JLabel jLabel_Design = null;
	private JScrollPane jScrollPane_Txt = null;
	private JTextArea jTextArea_Txt = null;
	private JPanel jPanel_Txt1 = null;
	private JLabel jLabel_Design1 = null;
	private JScrollPane jScrollPane_Txt1 = null;
	private JTextArea jTextArea_Txt1 = null;
	private JPanel jPanel_Txt2 = null;
	private JLabel jLabel_Design2 = null;
	private JScrollPane jScrollPane_Txt2 = null;
	private JTextArea jTextArea_Txt2 = null;
	private JTextField jTextField_evol_mercado2 = null;
	private JLabel jLabel_Design3 = null;
	private JPanel jPanel_Inv = null;
	private JFormattedTextField jTextField_iva = null;
	private JLabel jLabel_iva = null;
	private JLabel jLabel_termo = null;
	private JFormattedTextField jTextField_termo = null;
	private JFormattedTextField jTextField_data_rec = null;
	private JLabel jLabel_data_rec = null;
	private JFormattedTextField jTextField_initInv = null;
	private JLabel jLabel_initInv = null;
	private JFormattedTextField jTextField_endInv = null;
	private JLabel jLabel_endInv = null;
	
	/**
	 * Order matters here. positionPanels reads jPanel_Txt1 straight from its field, and that field
	 * is only filled while initialize builds the content pane.
	 */
	public Frame_Accoes4() {
		super();
		initialize();
		positionPanels();
	}
	/**
	 * Returns the laid-out extent once positionPanels has run. With the heights set in the
	 * getters, the date panel (93 high) spans 50 to 143, the budget table panel (312 high) spans
	 * 153 to 465, and the text panel (168 high) spans 475 to 643. The result is 670 by 653: 15 +
	 * 640 + 15 wide and 643 + 10 high.
	 */
	public Dimension getPreferredSize(){
		if(panels!=null)
			return new Dimension(left+width+left,panels.elementAt(panels.size()-1).getY()+panels.elementAt(panels.size()-1).getHeight()+gap);
		// Fallback for when the stack does not exist yet; 670 equals the width the stacked layout
		// produces.
		return new Dimension(670,100);
	}
	/**
	 * Only hides the title label. top stays at 50, so the blocks keep their place below an empty
	 * band.
	 */
	public void tirar_titulo() {
		jLabel_PAG.setVisible(false);
	}
	/**
	 * Rebuilds the list on every call and moves the blocks. Each block keeps its own height; only
	 * its x, y and width change. jPanel_Txt1 is taken from the field, so a call before initialize
	 * would put null in the list and fail when its height is read.
	 */
	public void positionPanels(){
		panels=new Vector<JPanel>();
		panels.add(getJPanel_Inv());
		panels.add(getJPanel_Indicadores2());
		panels.add(jPanel_Txt1);
		
		// stack the panels vertically, separated by gap
		panels.elementAt(0).setBounds(new Rectangle(left, top, width, panels.elementAt(0).getHeight()));
		// Each block starts gap pixels below the bottom of the one before it, for example the
		// second at 50 + 93 + 10 = 153.
		for(int i=1;i<panels.size();i++){
			panels.elementAt(i).setBounds(new Rectangle(left, panels.elementAt(i-1).getY()+panels.elementAt(i-1).getHeight()+gap, width, panels.elementAt(i).getHeight()));
		}
	}

	/**
	 * The null layout makes children keep the bounds given to them, so all placement comes from
	 * the setBounds calls in the getters and in positionPanels.
	 */
	private void initialize() {
		this.setSize(new Dimension(630,500));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// Must follow setContentPane, because jLabel_PAG is only created inside getJContentPane.
		titulo=jLabel_PAG.getText();
	}
	/**
	 * Keeps only the tag; the params map is not read here.
	 */
	public void set_params(String tag,HashMap params) {
		this.tag=tag;
		
	}
	/**
	 * Built once. The title label created here spans the same x and width (15 and 640) as the
	 * stacked blocks. The panels receive provisional bounds in their getters, and positionPanels
	 * replaces those afterwards.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   	PLANO PREVISIONAL DA OPERA\u00c7\u00c3O");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.setSize(new Dimension(655, 687));
			jContentPane.add(getJPanel_Indicadores2(), null);
			jContentPane.add(getJPanel_Inv(), null);
			jContentPane.add(getJPanel_Txt1(), null);
			jContentPane.add(jLabel_PAG, null);
		}
		return jContentPane;
	}

	/**
	 * Lazily builds a bordered panel around the scroll pane for jTable_Indicadores. With a null
	 * layout, the scroll pane sits at the fixed bounds set in its own getter.
	 */
	private JPanel getJPanel_Indicadores() {
		if (jPanel_Indicadores == null) {
			jPanel_Indicadores = new JPanel();
			jPanel_Indicadores.setLayout(null);
			jPanel_Indicadores.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores.setName("RQualidade1_Quadro");
			jPanel_Indicadores.add(getJScrollPane_Indicadores(), null);
		}
		return jPanel_Indicadores;
	}

	/**
	 * Shows its vertical scroll bar only when needed, unlike the other table scroll panes, which
	 * always show it.
	 */
	public JScrollPane getJScrollPane_Indicadores() {
		if (jScrollPane_Indicadores == null) {
			jScrollPane_Indicadores = new JScrollPane();
			jScrollPane_Indicadores.setBounds(new Rectangle(14, 29, 619, 262));
			jScrollPane_Indicadores.setName("RQualidade1_ScrollPane");
			jScrollPane_Indicadores.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Indicadores.setViewportView(getJTable_Indicadores());
			jScrollPane_Indicadores.setBorder( BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Indicadores;
	}

	/**
	 * Rows are 60 pixels high, against the 18 used by the other tables.
	 */
	public JTable_Tip getJTable_Indicadores() {
		if (jTable_Indicadores == null) {
			jTable_Indicadores = new JTable_Tip(60);
			jTable_Indicadores.setRowHeight(60);
			jTable_Indicadores.setName("RQualidade1_tabela");

		}
		return jTable_Indicadores;
	}
	/**
	 * Empties the shared data objects for the operation budget and for accoes4; this method does
	 * not reset the widgets directly.
	 */
	public void clear_page() {
		CBData.orcamentoOperacao.clear();
		CBData.accoes4.clear();
	}
	
	/**
	 * Creates a new handler on each call, replacing the one that print later uses.
	 */
	public void print_page() {
  	String caption=fmeFrame.Paginas.getCaption();
		
		print_handler=new CHPrint(this);
  	 print_handler.start();
     print_handler.setOrientation(PageFormat.PORTRAIT);
     
     // The table can be wider than its scroll pane. That excess, or 0 when the table is narrower,
     // is stored as dx_expand and added to the width used for scaling.
     if(jTable_Indicadores2.getWidth()-jScrollPane_Indicadores2.getWidth()>=0){
    	 print_handler.dx_expand=jTable_Indicadores2.getWidth()-jScrollPane_Indicadores2.getWidth();
     }else
    	 print_handler.dx_expand=0;
     
     // Example: after positionPanels the panel is 640 wide. A 700-pixel table in its 619-pixel
     // scroll pane gives dx_expand 81 and w 721, so scaleToWidth gets (int)(1.05 * 721) = 757. A
     // table narrower than 619 gives dx_expand 0 and 672.
     int w=jPanel_Indicadores2.getWidth()+ print_handler.dx_expand;
     print_handler.scaleToWidth((int)(1.05*w));
     
     print_handler.margem_x=10;
     print_handler.margem_y=50;
     // The header, footer page label and promotor name come from the current page caption and the
     // shared data. They are all set before the handler's print_page runs.
     print_handler.header=_lib.get_titulo(caption);
     print_handler.footer_medida="Formul\u00e1rio PRODER";
     print_handler.footer_pag=_lib.get_pagina(caption);
     print_handler.footer_promotor=CBData.Promotor.getByName("nome").v;
     print_handler.print_page();
	}
	@Override
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp=new CHValid_Grp(fmeFrame.Paginas.getCaption("Accoes4"));
		 grp.add_grp(CBData.accoes4.validar1(null));
		 grp.add_grp(CBData.orcamentoOperacao.validar(null));
		 grp.add_grp(CBData.accoes4.validar2(null));
		 return grp;
	}
	
	/**
	 * Forwards to the handler created by the most recent print_page, so print_page must run first.
	 */
	public int print(Graphics g,PageFormat pf, int page_index) throws PrinterException{
		return print_handler.print(g, pf,page_index);
	}
	/**
	 * The panel field is assigned before the scroll pane is added. getJTable_Indicadores2, reached
	 * through getJScrollPane_Indicadores2, passes this field to the table constructor and would
	 * otherwise see null.
	 */
	private JPanel getJPanel_Indicadores2() {
		if (jPanel_Indicadores2 == null) {
			jLabel_Orcamento = new JLabel();
			jLabel_Orcamento.setBounds(new Rectangle(15, 3, 392, 18));
			jLabel_Orcamento.setText("Or\u00e7amento da Opera\u00e7\u00e3o");
			jPanel_Indicadores2 = new JPanel();
			jPanel_Indicadores2.setLayout(null);
			jPanel_Indicadores2.setName("Caractobjectiva_Quadro");
			jPanel_Indicadores2.setBorder( BorderFactory.createEtchedBorder());
			jPanel_Indicadores2.setBounds(new Rectangle(13, 23, 633, 312));
			jPanel_Indicadores2.add(getJScrollPane_Indicadores2(), null);
			jPanel_Indicadores2.add(jLabel_Orcamento, null);
		}
		return jPanel_Indicadores2;
	}

	public JScrollPane getJScrollPane_Indicadores2() {
		if (jScrollPane_Indicadores2 == null) {
			jScrollPane_Indicadores2 = new JScrollPane();
			// The scroll pane is 619 wide inside the panel; print_page compares the table width
			// with this width.
			jScrollPane_Indicadores2.setBounds(new Rectangle(14, 29, 619, 261));
			// An always-present vertical scroll bar keeps the viewport width fixed whatever the
			// row count.
			jScrollPane_Indicadores2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Indicadores2.setBorder( BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores2.setViewportView(getJTable_Indicadores2());
			jScrollPane_Indicadores2.setName("Caractobjectiva_ScrollPane");
		}
		return jScrollPane_Indicadores2;
	}

	public JTable_Tip getJTable_Indicadores2() {
		if (jTable_Indicadores2 == null) {
			// Receives the panel through the field rather than through getJPanel_Indicadores2, so
			// the panel has to exist first.
			jTable_Indicadores2 = new JTable_Tip(60,31,jPanel_Indicadores2);
			jTable_Indicadores2.setRowHeight(18);
			jTable_Indicadores2.setName("pacc_Tabela");

		}
		return jTable_Indicadores2;
	}

	private JPanel getJPanel_Indicadores3() {
		if (jPanel_Indicadores3 == null) {
			jPanel_Indicadores3 = new JPanel();
			jPanel_Indicadores3.setLayout(null);
			jPanel_Indicadores3.setName("RQualidade3_Quadro");
			jPanel_Indicadores3.setBorder( BorderFactory.createEtchedBorder());
			jPanel_Indicadores3.add(getJScrollPane_Indicadores3(), null);
		}
		return jPanel_Indicadores3;
	}

	public JScrollPane getJScrollPane_Indicadores3() {
		if (jScrollPane_Indicadores3 == null) {
			jScrollPane_Indicadores3 = new JScrollPane();
			jScrollPane_Indicadores3.setBounds(new Rectangle(14, 29, 619, 155));
			jScrollPane_Indicadores3.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Indicadores3.setBorder( BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores3.setViewportView(getJTable_Indicadores3());
			jScrollPane_Indicadores3.setName("RQualidade3_ScrollPane");
		}
		return jScrollPane_Indicadores3;
	}

	public JTable_Tip getJTable_Indicadores3() {
		if (jTable_Indicadores3 == null) {
			// Unlike the budget table, this one fetches its panel through the getter. The getter
			// returns the existing panel when construction started from getJPanel_Indicadores3.
			jTable_Indicadores3 = new JTable_Tip(60,31,getJPanel_Indicadores3());
			jTable_Indicadores3.setName("RQualidade3_tabela");
			jTable_Indicadores3.setRowHeight(18);
		}
		
		return jTable_Indicadores3;
	}
	private JPanel getJPanel_Indicadores4() {
		if (jPanel_Indicadores4 == null) {
			jPanel_Indicadores4 = new JPanel();
			jPanel_Indicadores4.setLayout(null);
			jPanel_Indicadores4.setName("RQualidade4_Quadro");
			jPanel_Indicadores4.setBorder( BorderFactory.createEtchedBorder());
			
			jPanel_Indicadores4.add(getJScrollPane_Indicadores4(), null);
		}
		return jPanel_Indicadores4;
	}

	public JScrollPane getJScrollPane_Indicadores4() {
		if (jScrollPane_Indicadores4 == null) {
			jScrollPane_Indicadores4 = new JScrollPane();
			jScrollPane_Indicadores4.setBounds(new Rectangle(14, 29, 619, 155));
			jScrollPane_Indicadores4.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Indicadores4.setBorder( BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores4.setViewportView(getJTable_Indicadores4());
			jScrollPane_Indicadores4.setName("RQualidade4_ScrollPane");
		}
		return jScrollPane_Indicadores4;
	}

	public JTable_Tip getJTable_Indicadores4() {
		if (jTable_Indicadores4 == null) {
			jTable_Indicadores4 = new JTable_Tip(60,31,getJPanel_Indicadores4());
			jTable_Indicadores4.setName("RQualidade4_tabela");
			jTable_Indicadores4.setRowHeight(18);
			
		}
		return jTable_Indicadores4;
	}

	/**
	 * Labels sit in a column at x 26 and fields at about x 101, in rows at y 36, 65, 94 and 121.
	 * Each label shares a y with its field so they line up, and the end-date label and field fill
	 * the right half of the 65 row.
	 */
	public JPanel getJPanel_CaractobjectivaR() {
		if (jPanel_CaractobjectivaR == null) {
			jLabel_tem = new JLabel();
			jLabel_tem.setBounds(new Rectangle(26, 94, 73, 18));
			jLabel_tem.setText("\u00c1rea Tem\u00e1tica");
			jLabel_tem.setFont(fmeFrame.letra);
			jLabel_DataFim = new JLabel();
			jLabel_DataFim.setBounds(new Rectangle(316, 65, 69, 18));
			jLabel_DataFim.setText("Data de Fim");
			jLabel_DataFim.setFont(fmeFrame.letra);
			jLabel_Cae = new JLabel();
			jLabel_Cae.setFont(fmeFrame.letra);
			jLabel_Cae.setBounds(new Rectangle(26, 121, 90, 18));
			jLabel_Cae.setText("CAE da Opera\u00e7\u00e3o");
			jLabel_DataInicio = new JLabel();
			jLabel_DataInicio.setFont(fmeFrame.letra);
			jLabel_DataInicio.setBounds(new Rectangle(26, 65, 70, 18));
			jLabel_DataInicio.setText("Data de Inicio");
			jLabel_Designacao = new JLabel();
			jLabel_Designacao.setBounds(new Rectangle(26, 36, 70, 18));
			jLabel_Designacao.setText("Designa\u00e7\u00e3o");
			jLabel_Designacao.setFont(fmeFrame.letra);
			jLabel_caractObjectiva = new JLabel();
			jLabel_caractObjectiva.setBounds(new Rectangle(8, 5, 345, 18));
			jLabel_caractObjectiva.setText("Descri\u00e7\u00e3o da Opera\u00e7\u00e3o");
			jPanel_CaractobjectivaR = new JPanel();
			jPanel_CaractobjectivaR.setLayout(null);
			jPanel_CaractobjectivaR.setName("RQualidade3_Quadro");
			jPanel_CaractobjectivaR.setBorder( BorderFactory.createEtchedBorder());
			jPanel_CaractobjectivaR.add(jLabel_caractObjectiva, null);
			jPanel_CaractobjectivaR.add(jLabel_Designacao, null);
			jPanel_CaractobjectivaR.add(getJTextField_Designacao(), null);
			jPanel_CaractobjectivaR.add(jLabel_DataInicio, null);
			jPanel_CaractobjectivaR.add(getJTextField_DataInicio(), null);
			jPanel_CaractobjectivaR.add(jLabel_Cae, null);
			jPanel_CaractobjectivaR.add(jLabel_DataFim, null);
			jPanel_CaractobjectivaR.add(getJTextField_DataFim(), null);
			jPanel_CaractobjectivaR.add(getJComboBox_Cae(), null);
			jPanel_CaractobjectivaR.add(jLabel_tem, null);
			jPanel_CaractobjectivaR.add(getJComboBox_tem(), null);
		}
		return jPanel_CaractobjectivaR;
	}

	/**
	 * The black line border and shared fmeFrame.letra font match the other entry fields; the combo
	 * boxes below use the same border with a white background.
	 */
	public JTextField getJTextField_Designacao() {
		if (jTextField_Designacao == null) {
			jTextField_Designacao = new JTextField();
			jTextField_Designacao.setBounds(new Rectangle(102, 36, 515, 18));
			jTextField_Designacao.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Designacao.setFont(fmeFrame.letra);
		}
		return jTextField_Designacao;
	}

	public JTextField getJTextField_DataInicio() {
		if (jTextField_DataInicio == null) {
			jTextField_DataInicio = new JTextField();
			jTextField_DataInicio.setBounds(new Rectangle(101, 65, 204, 18));
			jTextField_DataInicio.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_DataInicio.setFont(fmeFrame.letra);
		}
		return jTextField_DataInicio;
	}

	public JTextField getJTextField_DataFim() {
		if (jTextField_DataFim == null) {
			jTextField_DataFim = new JTextField();
			jTextField_DataFim.setBounds(new Rectangle(392, 65, 224, 18));
			jTextField_DataFim.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_DataFim.setFont(fmeFrame.letra);
		}
		return jTextField_DataFim;
	}

	/**
	 * Starts at x 119 rather than 101 because its label is 90 pixels wide from x 26. Its right
	 * edge, 119 + 497 = 616, matches the other fields in this panel.
	 */
	public SteppedComboBox getJComboBox_Cae() {
		if (jComboBox_Cae == null) {
			jComboBox_Cae = new SteppedComboBox();
			jComboBox_Cae.setBounds(new Rectangle(119, 121, 497, 18));
			jComboBox_Cae.setFont(fmeFrame.letra);
			jComboBox_Cae.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_Cae.setBackground(Color.WHITE);
		}
		return jComboBox_Cae; 
	}

	public SteppedComboBox getJComboBox_tem() {
		if (jComboBox_tem == null) {
			jComboBox_tem = new SteppedComboBox();
			jComboBox_tem.setBounds(new Rectangle(101, 94, 515, 18));
			jComboBox_tem.setFont(fmeFrame.letra);
			jComboBox_tem.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_tem.setBackground(Color.WHITE);
		}
		return jComboBox_tem;
	}

	/**
	 * The heading uses an html label, so its long text wraps inside the 341 by 32 pixel bounds.
	 * The small field to its right and the Justifique label above the text area complete the
	 * block.
	 */
	private JPanel getJPanel_Txt() {
		if (jPanel_Txt == null) {
			jLabel_Design3 = new JLabel();
			jLabel_Design3.setBounds(new Rectangle(15, 52, 270, 18));
			jLabel_Design3.setText("Justifique:");
			jLabel_Design3.setFont(fmeFrame.letra);
			jLabel_Design = new JLabel();
			jLabel_Design.setBounds(new Rectangle(12, 10, 341, 32));
			jLabel_Design.setFont(fmeFrame.letra_titulo);
			jLabel_Design.setText("<html>P\u00fablico alvo potencial dos resultados da cria\u00e7\u00e3o da rede, obtido atrav\u00e9s de estudos de mercado ou de levantamento</html>");
			jPanel_Txt = new JPanel();
			jPanel_Txt.setLayout(null);
			jPanel_Txt.setName("evolucao_texto");
			jPanel_Txt.setBorder( BorderFactory.createEtchedBorder());
			jPanel_Txt.add(jLabel_Design, null);
			jPanel_Txt.add(getJScrollPane_Txt(), null);
			jPanel_Txt.add(getJTextField_evol_mercado2(), null);
			jPanel_Txt.add(jLabel_Design3, null);
		}
		return jPanel_Txt;
	}

	/**
	 * Under the parent's null layout, the bounds set here decide the shown size; the 250 by 250
	 * preferred size only matters to code that asks for it.
	 */
	private JScrollPane getJScrollPane_Txt() {
		if (jScrollPane_Txt == null) {
			jScrollPane_Txt = new JScrollPane();
			jScrollPane_Txt.setBounds(new Rectangle(15, 73, 610, 89));
			jScrollPane_Txt.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Txt.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Txt.setViewportView(getJTextArea_Txt());
			jScrollPane_Txt.setPreferredSize(new Dimension(250,250));
		}
		return jScrollPane_Txt;
	}

	/**
	 * Wraps long lines at word boundaries, so text only scrolls vertically, with a 5-pixel margin
	 * on every side.
	 */
	private JTextArea getJTextArea_Txt() {
		if (jTextArea_Txt == null) {
			jTextArea_Txt = new JTextArea();
			jTextArea_Txt.setFont(fmeFrame.letra);
			jTextArea_Txt.setLineWrap(true);
			jTextArea_Txt.setWrapStyleWord(true);
			jTextArea_Txt.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_Txt;
	}

	/**
	 * The heading runs almost the full 628-pixel panel width. The text area below starts at y 36
	 * and is 126 high, leaving 168 - 36 - 126 = 6 pixels at the bottom.
	 */
	private JPanel getJPanel_Txt1() {
		if (jPanel_Txt1 == null) {
			jLabel_Design1 = new JLabel();
			jLabel_Design1.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_Design1.setFont(fmeFrame.letra_titulo);
			jLabel_Design1.setText("Or\u00e7amento da opera\u00e7\u00e3o - Informa\u00e7\u00f5es Complementares (Justifica\u00e7\u00e3o dos recursos utilizados)");
			jPanel_Txt1 = new JPanel();
			jPanel_Txt1.setLayout(null);
			jPanel_Txt1.setName("evolucao_texto");
			jPanel_Txt1.setBorder( BorderFactory.createEtchedBorder());
			jPanel_Txt1.setBounds(new Rectangle(9, 514, 628, 168));
			jPanel_Txt1.add(jLabel_Design1, null);
			jPanel_Txt1.add(getJScrollPane_Txt1(), null);
		}
		return jPanel_Txt1;
	}

	private JScrollPane getJScrollPane_Txt1() {
		if (jScrollPane_Txt1 == null) {
			jScrollPane_Txt1 = new JScrollPane();
			jScrollPane_Txt1.setBounds(new Rectangle(15, 36, 610, 126));
			jScrollPane_Txt1.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Txt1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Txt1.setViewportView(getJTextArea_Txt1());
			jScrollPane_Txt1.setPreferredSize(new Dimension(250,250));
		}
		return jScrollPane_Txt1;
	}

	public JTextArea getJTextArea_Txt1() {
		if (jTextArea_Txt1 == null) {
			jTextArea_Txt1 = new JTextArea();
			jTextArea_Txt1.setFont(fmeFrame.letra);
			jTextArea_Txt1.setLineWrap(true);
			jTextArea_Txt1.setWrapStyleWord(true);
			jTextArea_Txt1.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_Txt1;
	}

	/**
	 * Same layout as the previous text block: a heading at y 10 and a 610 by 126 text area from y
	 * 36.
	 */
	private JPanel getJPanel_Txt2() {
		if (jPanel_Txt2 == null) {
			jLabel_Design2 = new JLabel();
			jLabel_Design2.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_Design2.setFont(fmeFrame.letra_titulo);
			jLabel_Design2.setText("De que forma a rede permite uma internacionaliza\u00e7\u00e3o das entidades parceiras?");
			jPanel_Txt2 = new JPanel();
			jPanel_Txt2.setLayout(null);
			jPanel_Txt2.setName("evolucao_texto");
			jPanel_Txt2.setBorder( BorderFactory.createEtchedBorder());
			jPanel_Txt2.add(jLabel_Design2, null);
			jPanel_Txt2.add(getJScrollPane_Txt2(), null);
		}
		return jPanel_Txt2;
	}

	private JScrollPane getJScrollPane_Txt2() {
		if (jScrollPane_Txt2 == null) {
			jScrollPane_Txt2 = new JScrollPane();
			jScrollPane_Txt2.setBounds(new Rectangle(15, 36, 610, 126));
			jScrollPane_Txt2.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Txt2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Txt2.setViewportView(getJTextArea_Txt2());
			jScrollPane_Txt2.setPreferredSize(new Dimension(250,250));
		}
		return jScrollPane_Txt2;
	}

	private JTextArea getJTextArea_Txt2() {
		if (jTextArea_Txt2 == null) {
			jTextArea_Txt2 = new JTextArea();
			jTextArea_Txt2.setFont(fmeFrame.letra);
			jTextArea_Txt2.setLineWrap(true);
			jTextArea_Txt2.setWrapStyleWord(true);
			jTextArea_Txt2.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_Txt2;
	}


	/**
	 * Placed on the heading row at x 363, just right of the 341-pixel-wide label that ends at 353.
	 */
	private JTextField getJTextField_evol_mercado2() {
		if (jTextField_evol_mercado2 == null) {
			jTextField_evol_mercado2 = new JTextField();
			jTextField_evol_mercado2.setBounds(new Rectangle(363, 21, 260, 18));
			jTextField_evol_mercado2.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_evol_mercado2.setFont(fmeFrame.letra);
		}
		return jTextField_evol_mercado2;
	}
	/**
	 * Two columns of fields. The VAT and end-year fields sit on the left at x 101; the
	 * recognition, start and conclusion dates sit on the right at x 525, in rows at y 15, 39 and
	 * 65.
	 */
	private JPanel getJPanel_Inv() {
		if (jPanel_Inv == null) {
			jLabel_endInv = new JLabel();
			jLabel_endInv.setBounds(new Rectangle(424, 65, 97, 18));
			jLabel_endInv.setText("Data de Conclus\u00e3o");
			jLabel_endInv.setFont(fmeFrame.letra);
			jLabel_initInv = new JLabel();
			jLabel_initInv.setBounds(new Rectangle(448, 39, 71, 18));
			jLabel_initInv.setText("Data de In\u00edcio");
			jLabel_initInv.setFont(fmeFrame.letra);
			jLabel_data_rec = new JLabel();
			jLabel_data_rec.setBounds(new Rectangle(395, 15, 125, 18));
			jLabel_data_rec.setText("Data do Reconhecimento");
			jLabel_data_rec.setFont(fmeFrame.letra);
			jLabel_termo = new JLabel();
			jLabel_termo.setBounds(new Rectangle(15, 65, 84, 18));
			jLabel_termo.setText("Ano de Termo");
			jLabel_termo.setFont(fmeFrame.letra);
			jLabel_iva = new JLabel();
			jLabel_iva.setBounds(new Rectangle(13, 39, 78, 18));
			jLabel_iva.setText("Regime de IVA");
			jLabel_iva.setFont(fmeFrame.letra);
			jPanel_Inv = new JPanel();
			jPanel_Inv.setLayout(null);
			jPanel_Inv.setBounds(new Rectangle(4, 372, 644, 93));
			jPanel_Inv.setBorder( BorderFactory.createEtchedBorder());
			jPanel_Inv.add(getJTextField_iva(), null);
			jPanel_Inv.add(jLabel_iva, null);
			jPanel_Inv.add(jLabel_termo, null);
			jPanel_Inv.add(getJTextField_termo(), null);
			jPanel_Inv.add(getJTextField_data_rec(), null);
			jPanel_Inv.add(jLabel_data_rec, null);
			jPanel_Inv.add(getJTextField_initInv(), null);
			jPanel_Inv.add(jLabel_initInv, null);
			jPanel_Inv.add(getJTextField_endInv(), null);
			jPanel_Inv.add(jLabel_endInv, null);
		}
		return jPanel_Inv;
	}

	/**
	 * Read-only, like the end-year and conclusion-date fields; the recognition and start dates
	 * stay editable.
	 */
	public JFormattedTextField getJTextField_iva() {
		if (jTextField_iva == null) {
			jTextField_iva = new JFormattedTextField();
			jTextField_iva.setBounds(new Rectangle(101, 39, 131, 18));
			jTextField_iva.setEditable(false);
			jTextField_iva.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		}
		return jTextField_iva;
	}

	public JFormattedTextField getJTextField_termo() {
		if (jTextField_termo == null) {
			jTextField_termo = new JFormattedTextField();
			jTextField_termo.setBounds(new Rectangle(101, 65, 131, 18));
			jTextField_termo.setEditable(false);
			jTextField_termo.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		}
		return jTextField_termo;
	}

	/**
	 * Shares x 525 and a 106-pixel width with the start and conclusion dates, so the right column
	 * lines up.
	 */
	public JFormattedTextField getJTextField_data_rec() {
		if (jTextField_data_rec == null) {
			jTextField_data_rec = new JFormattedTextField();
			jTextField_data_rec.setBounds(new Rectangle(525, 14, 106, 18));
			jTextField_data_rec.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		}
		return jTextField_data_rec;
	}

	public JFormattedTextField getJTextField_initInv() {
		if (jTextField_initInv == null) {
			jTextField_initInv = new JFormattedTextField();
			jTextField_initInv.setBounds(new Rectangle(525, 39, 106, 18));
			jTextField_initInv.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		}
		return jTextField_initInv;
	}

	public JFormattedTextField getJTextField_endInv() {
		if (jTextField_endInv == null) {
			jTextField_endInv = new JFormattedTextField();
			jTextField_endInv.setBounds(new Rectangle(525, 65, 106, 18));
			jTextField_endInv.setBorder(BorderFactory.createLineBorder(Color.BLACK));
			jTextField_endInv.setEditable(false);
		}
		return jTextField_endInv;
	}

}
