/*
 * Builds the Swing page that collects an entity's identification: application year, data-use
 * consent, entity details and codes, VAT regime, person responsible, and application type with its
 * CAE table. Each widget is made on the first call of its getter and reused after that. The
 * constructor's getJContentPane call builds the panels, and positionPanels then stacks them at
 * fixed pixel bounds. User actions are passed to CBData groups through vldOnline, on_update and
 * on_updateCae calls. clear_page, validar_pg and print_page act on those same groups for the whole
 * page, while a consultant section, built only by refresh, is resized whenever its Yes box
 * changes.
 */
package fme;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.print.PageFormat;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

 /**
  * A page form based on DefaultFrame. It overrides set_params, print_page, print, clear_page and
  * validar_pg, so the surrounding program can configure, print, reset and validate it like its
  * other pages. All layout is absolute: every component gets explicit bounds, and the content pane
  * uses a null layout manager.
  */
 public class Frame_IdPromotor extends DefaultFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel_AnoCand = null;
	private JLabel jLabel_AnoCand = null;
	private JTextField jTextField_AnoCand = null;
	private JPanel jPanel_Aut = null;
	private JLabel jLabel_Aut = null;
	private JCheckBox jCheckBox_AutSim = null;
	/**
	 * Created when the object is built, not lazily, so it already exists when a group getter adds
	 * it. It is placed on no panel, so the user can never click it. Selecting it from code is the
	 * only way to leave both visible members of its group unselected, because a ButtonGroup does
	 * not let the user clear a selected member by clicking it again.
	 */
	public JCheckBox jCheckBox_AutClear = new JCheckBox();
	private ButtonGroup jButtonGroup_Aut = null;
	private JPanel jPanel_Promotor = null;
	private JLabel jLabel_Promotor = null;
	private JLabel jLabel_Empresa = null;
	private JLabel jLabel_Colectiva = null;
	private JLabel jLabel_Singular = null;
	private JCheckBox jCheckBox_Colectiva = null;
	private JCheckBox jCheckBox_Singular = null;
	public JCheckBox jCheckBox_PessoaClear = new JCheckBox();
	/**
	 * The hidden third member of the candidature group, next to the Individual and Parceria boxes.
	 * Selecting it leaves both of them unchecked.
	 */
	public JCheckBox jCheckBox_Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_candidatura = null;
	private ButtonGroup jButtonGroup_Pessoa = null;
	private ButtonGroup jButtonGroup_zif = null;
	private SteppedComboBox jComboBox_Cae = null;
	private JLabel jLabel_NIF = null;
	private JTextField jTextField_NIF = null;
	private JLabel jLabel_Nome = null;
	private JTextField jTextField_Nome = null;
	private JLabel jLabel_Morada = null;
	private JTextField jTextField_Morada = null;
	private JLabel jLabel_Localidade = null;
	private JTextField jTextField_Localidade = null;
	private JLabel jLabel_CodPostal = null;
	private JTextField jTextField_CodPostal = null;
	private JTextField jTextField_LocPostal = null;
	private JLabel jLabel_Distrito = null;
	private SteppedComboBox jComboBox_Distrito = null;
	private JLabel jLabel_Concelho = null;
	private SteppedComboBox jComboBox_Concelho = null;
	private JTextField jTextField_Regiao = null;
	private JTextField jTextField_NutsIII = null;
	private JLabel jLabel_Telefone = null;
	private JTextField jTextField_Telefone = null;
	private JLabel jLabel_Telefax = null;
	private JTextField jTextField_Telefax = null;
	private JLabel jLabel_EMail = null;
	private JTextField jTextField_EMail = null;
	private JLabel jLabel_URL = null;
	private JTextField jTextField_URL = null;
	private JPanel jPanel_Responsavel = null;
	private JLabel jLabel_Responsavel = null;
	public JCheckBox jCheckBox_DifereClear = new JCheckBox();
	public JCheckBox jCheckBox_ivaClear = new JCheckBox();
	private JPanel jPanel_Difere = null;
	private JLabel jLabel_RespNome = null;
	private JTextField jTextField_RespNome = null;
	private JLabel jLabel_RespFunc = null;
	private JTextField jTextField_RespFunc = null;
	private JLabel jLabel_RespMovel = null;
	private JTextField jTextField_RespMovel = null;
	private JLabel jLabel_RespEMail = null;
	private JTextField jTextField_RespEMail = null;
	private JPanel jPanel_Consultora = null;
	private JLabel jLabel_Consultora = null;
	private JLabel jLabel_ConsultSN = null;
	private JCheckBox jCheckBox_Consult_Sim = null;
	private JCheckBox jCheckBox_Consult_Nao = null;
	/**
	 * The hidden member used by the consultant Yes/No group. getJButtonGroup_Pessoa also adds this
	 * same box as its third member.
	 */
	public JCheckBox jCheckBox_ConsultClear = new JCheckBox();
	/**
	 * The hidden third member of the contact-data Yes/No group built by getJButtonGroup_Contactos.
	 */
	public JCheckBox jCheckBox_ContactosClear = new JCheckBox();
	public JCheckBox jCheckBox_zifClear = new JCheckBox();
	public JCheckBox jCheckBox_PessoaClear2 = new JCheckBox();
	private ButtonGroup jButtonGroup_Consult = null;
	private JPanel jPanel_Consult = null;
	private JLabel jLabel_ConsNIF = null;
	private JTextField jTextField_ConsNIF = null;
	private JLabel jLabel_ConsNome = null;
	private JTextField jTextField_ConsNome = null;
	private JLabel jLabel_ConsMorada = null;
	private JTextField jTextField_ConsMorada = null;
	private JLabel jLabel_ConsCodPostal = null;
	private JTextField jTextField_ConsCodPostal = null;
	private JTextField jTextField_ConsLocPostal = null;
	private JLabel jLabel_ConsContacto = null;
	private JTextField jTextField_ConsContacto = null;
	private JLabel jLabel_ConsTelefone = null;
	private JTextField jTextField_ConsTelefone = null;
	private JLabel jLabel_ConsEmail = null;
	private JTextField jTextField_ConsEmail = null;
	private JLabel jLabel_QualTecnico = null;
	private JLabel jLabel_NomeTecnico = null;
	private JTextField jTextField_NomeTecnico = null;
	private JLabel jLabel_HabTecnico = null;
	private JTextField jTextField_HabTecnico = null;
	private JPanel jPanel_EmpCaixa = null;
	private JPanel jPanel_EnquadramentoIva = null;
	private JLabel jLabel_EnquadramentoIva = null;
	private JLabel jLabel_Iva1 = null;
	private JLabel jLabel_Iva2 = null;
	private JCheckBox jCheckBox_RN = null;
    private JCheckBox jCheckBox_AR = null;
	private JCheckBox jCheckBox_PR = null;
	private JCheckBox jCheckBox_art9 = null;
	private JCheckBox jCheckBox_art2 = null;
	private JCheckBox jCheckBox_art53 = null;
	/**
	 * The hidden seventh member of the VAT group. Selecting it clears all six visible regime boxes
	 * at once.
	 */
	public JCheckBox jCheckBox_IvaClear = new JCheckBox();
	private ButtonGroup jButtonGroup_Iva = null;
	private JLabel jLabel_taxa = null;
	private JTextField jTextField_Taxa = null;
	/**
	 * Written by set_individual, which also reruns refresh right after storing the value.
	 */
	public boolean individual = false;
	/**
	 * Starts true. set_params replaces it with true or false depending on the "mostra_cae"
	 * parameter.
	 */
	public boolean mostra_cae = true;
	/**
	 * Starts false. Once set_params runs, a missing "mostra_pessoa" key makes it true, so the
	 * default before and after configuration differ.
	 */
	public boolean mostra_pessoa = false;
	/**
	 * Null until set_params runs. After that it is never null, because a missing "ambito" key
	 * becomes the empty string.
	 */
	public String ambito = null;
	/**
	 * Starts equal to the 1058-pixel frame height set in initialize. refresh recomputes it from
	 * the consultant panel's position and size.
	 */
	private int my_height = 1058;
	private ButtonGroup jButtonGroup_Pessoa2 = null;
	/**
	 * The panels in stacking order. It stays null until positionPanels fills it, and
	 * getPreferredSize falls back to a fixed size while it is null.
	 */
	private Vector<JPanel> panels = null;
	/**
	 * Layout constants in pixels. With left 15 and width 640, the page is 15 + 640 + 15 = 670
	 * wide. Panels start at y 50, just below the title label that ends at 10 + 30 = 40, and
	 * consecutive panels are separated by 10.
	 */
	private int top = 50, left = 15, gap = 10, width = 640;
	private JPanel jPanel_CAE = null;
	private JLabel jLabel_titulo = null;
	private JScrollPane jScrollPane_CAE = null;
	private JTable_Tip jTable_CAE = null;
	private JTable_Tip jTable_RegQualidade = null;
	private JLabel jLabel_NUTSII = null;
	private JLabel jLabel_NUTSIII = null;
	private JPanel jPanel_CandidaturaParc = null;
	private JLabel jLabel_Parceria = null;
	private JCheckBox jCheckBox_Contactos_Sim1 = null;
	private JCheckBox jCheckBox_Contactos_Nao1 = null;
	public JCheckBox jCheckBox_Parceria_Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_Contactos = null;
	private ButtonGroup jButtonGroup_cons = null;
	private JPanel jPanel_RegQualidade = null;
	private JLabel jLabel_tituloRegQualidade = null;
	private JScrollPane jScrollPane_RegQualidade = null;
	/**
	 * Static, so one value is shared by every instance of this page. Only the showIVA and
	 * dontShowIVA listeners write it, setting true or false before they notify CBData.accoes4.
	 */
	public static boolean showIva = false;
	private JPanel jPanel_Promotor1 = null;
	private JLabel jLabel_Promotor1 = null;
	private JLabel jLabel_Contactos1 = null;
	private JLabel jLabel_Morada1 = null;
	private JTextField jTextField_Morada1 = null;
	private JLabel jLabel_Localidade1 = null;
	private JTextField jTextField_Localidade1 = null;
	private JLabel jLabel_CodPostal1 = null;
	private JTextField jTextField_CodPostal1 = null;
	private JTextField jTextField_LocPostal1 = null;
	private JLabel jLabel_Distrito1 = null;
	private SteppedComboBox jComboBox_Distrito1 = null;
	private JLabel jLabel_Concelho1 = null;
	private SteppedComboBox jComboBox_Concelho1 = null;
	private JLabel jLabel_Telefone1 = null;
	private JTextField jTextField_Telefone1 = null;
	private JLabel jLabel_Telefax1 = null;
	private JTextField jTextField_Telefax1 = null;
	private JLabel jLabel_EMail1 = null;
	private JTextField jTextField_EMail1 = null;
	private JLabel jLabel_URL1 = null;
	private JTextField jTextField_URL1 = null;
	private JLabel jLabel_NIFAP = null;
	private JTextField jTextField_NIFAP = null;
	private JLabel jLabel_jur = null;
	private JLabel jLabel_dataconst = null;
	private JFormattedTextField jTextField_dataconst = null;
	private JFormattedTextField jTextField_datainicio = null;
	private JLabel jLabel_datainicio = null;
	private JLabel jLabel_Cae = null;
	private JTextField jTextField_cae =null;
	private SteppedComboBox jComboBox_jur=null;
	private JCheckBox jCheckBoxInd=null;
	private JCheckBox jCheckBoxPar=null;

	/**
	 * This is the default constructor
	 */
	public Frame_IdPromotor()
	{
		// The order matters. initialize builds every panel through getJContentPane, and
		// positionPanels can only move panels that already exist. Its getters return those same
		// instances rather than making new ones.
		super();
		initialize();
		positionPanels();
	}

	@Override
	public Dimension getPreferredSize()
	{
		// While panels is null (for example, if the layout asks before positionPanels has run), a
		// fixed 670 by 100 size is returned.
		if (this.panels != null)
		{
			// Width is 15 + 640 + 15 = 670. Height is the bottom edge of the last stacked panel
			// plus one gap. With the bounds set by positionPanels, the CAE panel sits at y 710
			// with height 184, so the height is 710 + 184 + 10 = 904.
			return new Dimension(left + width + left, 
					this.panels.elementAt(this.panels.size() - 1).getY() 
					+ this.panels.elementAt(this.panels.size() - 1).getHeight() + gap);
		}
		else
			return new Dimension(670, 100);
	}
	
	/**
	 * Sets the final bounds of the six main panels and overrides the bounds their getters gave
	 * them. Stacking follows the vector order, not the order the panels were added to the content
	 * pane, so the VAT panel is placed above the person-responsible panel. Each stacked panel
	 * keeps its own current height; only x, y and width are imposed.
	 */
	public void positionPanels()
	{
		this.panels = new Vector<JPanel>();
		this.panels.add(getJPanel_AnoCand());
		this.panels.add(getJPanel_Aut());
		this.panels.add(getJPanel_Promotor());
		this.panels.add(getJPanel_EnquadramentoIva());
		this.panels.add(getJPanel_Responsavel());
		this.panels.add(getJPanel_CAE());

		// The year panel becomes 15, 50, 90 by 95, replacing the 15, 43, 90 by 87 set in
		// getJPanel_AnoCand.
		this.panels.elementAt(0).setBounds(new Rectangle(left, this.top, 90, 95));
		// The consent panel fills the rest of the first row. It starts at x 15 + 90 + 10 = 115 and
		// is 640 − 90 − 10 = 540 wide, so its right edge lines up with the full-width panels at
		// 655.
		this.panels.elementAt(1).setBounds(
				new Rectangle(left + this.getJPanel_AnoCand().getWidth() + gap,
						this.top, width - this.getJPanel_AnoCand().getWidth() - gap, 95));
		// Remaining panels are stacked vertically below the previous one
		for (int i = 2; i < this.panels.size(); i++)
		{
			// Worked through with the getter heights: the entity panel goes to y 50 + 95 + 10 =
			// 155 (height 314), VAT to 155 + 314 + 10 = 479 (height 108), the person responsible
			// to 479 + 108 + 10 = 597 (height 103), and the CAE panel to 597 + 103 + 10 = 710
			// (height 184).
			this.panels.elementAt(i).setBounds(
					new Rectangle(left, this.panels.elementAt(i - 1).getY() 
							+ this.panels.elementAt(i - 1).getHeight() + gap,
							width, this.panels.elementAt(i).getHeight()));
		}
	}

	@Override
	public void set_params(HashMap params)
	{
		// The superclass handles the parameters first; this method then reads three keys of its
		// own from the same map. Each value is cast to String, so a non-String value under one of
		// these keys would throw ClassCastException.
		super.set_params(params);

		// A missing key gives the empty string, not null, so later reads of ambito need no null
		// check.
		this.ambito = (params.get("ambito") == null ? "" : (String)params.get("ambito"));
		// True when the key is absent or holds exactly "S". The comparison is case-sensitive, so
		// "s", "N" or "" all give false.
		this.mostra_cae = (params.get("mostra_cae") == null 
				|| ((String)params.get("mostra_cae")).equals("S"));
		// Follows the same rule as mostra_cae. Note that an absent key yields true, even though
		// the field's initial value is false.
		this.mostra_pessoa = (params.get("mostra_pessoa") == null 
				|| ((String)params.get("mostra_pessoa")).equals("S"));
	}

	public void set_individual(boolean val)
	{
		// The flag is stored before refresh runs, so the relayout sees the new value.
		this.individual = val;
		this.refresh();
	}

	/**
	 * Shows or hides the consultant fields to match the Yes box, then recomputes the sizes of the
	 * person-responsible and consultant panels and the page height. It runs from set_individual
	 * and from the Yes box's item listener. It reads jPanel_Responsavel and jPanel_Difere, which
	 * the constructor has already built.
	 */
	private void refresh()
	{
		// The consultant panel is not on the page, so its getter builds its labels and fields here.
		this.getJPanel_Consultora();
		// Every consultant label follows the Yes box. With No selected, or with neither box
		// selected, all of them are hidden. The section title, the question label and the two
		// boxes stay visible.
		this.jLabel_ConsNIF.setVisible(this.jCheckBox_Consult_Sim.isSelected());
		this.jLabel_ConsNome.setVisible(this.jCheckBox_Consult_Sim.isSelected());
		this.jLabel_ConsMorada.setVisible(this.jCheckBox_Consult_Sim.isSelected());
		this.jLabel_ConsCodPostal.setVisible(this.jCheckBox_Consult_Sim.isSelected());
		this.jLabel_ConsContacto.setVisible(this.jCheckBox_Consult_Sim.isSelected());
		this.jLabel_ConsTelefone.setVisible(this.jCheckBox_Consult_Sim.isSelected());
		this.jLabel_ConsEmail.setVisible(this.jCheckBox_Consult_Sim.isSelected());
		this.jLabel_QualTecnico.setVisible(this.jCheckBox_Consult_Sim.isSelected());
		this.jLabel_NomeTecnico.setVisible(this.jCheckBox_Consult_Sim.isSelected());
		this.jLabel_HabTecnico.setVisible(this.jCheckBox_Consult_Sim.isSelected());
		
		// The input fields follow the same Yes-box state as their labels above, so a label and its
		// field appear and disappear together.
		this.jTextField_ConsNIF.setVisible(this.jCheckBox_Consult_Sim.isSelected());
		this.jTextField_ConsNome.setVisible(this.jCheckBox_Consult_Sim.isSelected());
		this.jTextField_ConsMorada.setVisible(this.jCheckBox_Consult_Sim.isSelected());
		this.jTextField_ConsCodPostal.setVisible(this.jCheckBox_Consult_Sim.isSelected());
		this.jTextField_ConsContacto.setVisible(this.jCheckBox_Consult_Sim.isSelected());
		this.jTextField_ConsTelefone.setVisible(this.jCheckBox_Consult_Sim.isSelected());
		this.jTextField_ConsEmail.setVisible(this.jCheckBox_Consult_Sim.isSelected());
		this.jTextField_NomeTecnico.setVisible(this.jCheckBox_Consult_Sim.isSelected());
		this.jTextField_HabTecnico.setVisible(this.jCheckBox_Consult_Sim.isSelected());
		
		// The responsible panel's height is the inner panel's y plus its height plus a 6-pixel
		// margin: 35 + 56 + 6 = 97 when the inner panel is visible, or 35 + 6 = 41 when it is
		// hidden. Its width becomes the page width, 640.
		this.jPanel_Responsavel.setSize(width, this.jPanel_Difere.getY() 
				+ (this.jPanel_Difere.isVisible() ? this.jPanel_Difere.getHeight()+6 : 6));
		// The consultant panel sits gap pixels below the responsible-person panel. If that panel is
		// hidden, it takes the same y, with no gap.
		this.jPanel_Consultora.setLocation(left, 
				this.jPanel_Responsavel.getY() + (this.jPanel_Responsavel.isVisible() ? this.jPanel_Responsavel.getHeight() + gap : 0));
		// Sized from the invisible jPanel_Consult at y 66 with height 267. With Yes selected the
		// height is 66 + 267 + 6 = 339; otherwise it is 66 + 6 = 72, which keeps only the title
		// and the question row.
		this.jPanel_Consultora.setSize(width, this.jPanel_Consult.getY() 
				+ (this.jCheckBox_Consult_Sim.isSelected() ? this.jPanel_Consult.getHeight() + 6 : 6));
		// The page height is the consultant panel's bottom edge plus a gap plus 20 pixels. If the
		// consultant panel is at y 704 with Yes selected, this gives 704 + 339 + 10 + 20 = 1073.
		// With Yes unselected it gives 704 + 72 + 10 + 20 = 806.
		this.my_height = this.jPanel_Consultora.getY() 
						+ (this.jPanel_Consultora.isVisible() ? this.jPanel_Consultora.getHeight() + gap : 0) + 20;
		// The sizes above changed, so the component is marked invalid and a new layout pass is
		// queued for those sizes to take effect.
		this.revalidate();
	}
	 /**
	  * This method initializes this
	  * 
	  * @return void
	  */
	 private void initialize()
	 {
		 // Matches the starting value of my_height and the width of 670 that getPreferredSize
		 // reports.
		 this.setSize(new Dimension(670, 1058));
		 // This call builds every panel through the lazy getters. The title read at the end of
		 // initialize depends on that having happened.
		 this.setContentPane(getJContentPane());
		 this.setResizable(false);
		 this.setBorder(null);
		 // With no layout manager, the bounds set in each getter and in positionPanels are the
		 // only thing that places components.
		 this.getContentPane().setLayout(null);
		 this.setDebugGraphicsOptions(0);
		 // The maximum size sets no limit.
		 this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));

		 // jLabel_PAG is assigned inside getJContentPane, so this read has to come after
		 // setContentPane(getJContentPane()), or the label would still be null.
		 this.titulo = this.jLabel_PAG.getText();
	 }

	/**
	 * This method initializes jContentPane
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane()
	{
		// Runs its body once. Later calls, such as the one in initialize, return the same pane.
		if (jContentPane == null)
		{
			// The page title band spans y 10 to 40. Because of this, positionPanels starts the
			// first row at y 50.
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   CARACTERIZAÇÃO DA ENTIDADE");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			jContentPane.setSize(new Dimension(655, 1293));
			// The six panels are added with the bounds from their own getters. positionPanels
			// later replaces those bounds, so moving a panel means editing positionPanels, not the
			// getter.
			jContentPane.add(getJPanel_AnoCand(), null);
			jContentPane.add(getJPanel_Aut(), null);
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_Promotor(), null);
			jContentPane.add(getJPanel_Responsavel(), null);
			jContentPane.add(getJPanel_EnquadramentoIva(), null);
			// A Swing component has only one parent, and getJPanel_Promotor has already added the
			// CAE panel inside the entity panel. This later add moves it out of there and onto the
			// content pane, where positionPanels places it.
			jContentPane.add(getJPanel_CAE(), null);

		}
		return jContentPane;
	}
	/**
	 * This method initializes jPanel_AnoCand
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_AnoCand()
	{
		// Built once. Its bounds here are temporary, because positionPanels resets them to 15, 50,
		// 90 by 95.
		if (jPanel_AnoCand == null)
		{
			jLabel_AnoCand = new JLabel();
			jLabel_AnoCand.setText("<html><div align='center'>Ano de<br>Candidatura</div></html>");
			jLabel_AnoCand.setBounds(new Rectangle(11, 10, 69, 32));
			jLabel_AnoCand.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_AnoCand.setHorizontalTextPosition(SwingConstants.CENTER);
			jLabel_AnoCand.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			jLabel_AnoCand.setFont(fmeFrame.letra);
			jPanel_AnoCand = new JPanel();
			jPanel_AnoCand.setLayout(null);
			jPanel_AnoCand.setBounds(new Rectangle(15, 43, 90, 87));
			jPanel_AnoCand.setBorder(BorderFactory.createEtchedBorder());
			jPanel_AnoCand.add(jLabel_AnoCand, null);
			jPanel_AnoCand.add(getjTextField_AnoCand(), null);
		}
		return jPanel_AnoCand;
	}
	/**
	 * This method initializes jTextField_AnoCand
	 * @return javax.swing.JTextField
	 */
	public JTextField getjTextField_AnoCand()
	{
		if (jTextField_AnoCand == null)
		{
			jTextField_AnoCand = new JTextField();
			jTextField_AnoCand.setBounds(new Rectangle(28, 50, 35, 18));
			jTextField_AnoCand.setFont(fmeFrame.letra);
			jTextField_AnoCand.setBorder(BorderFactory.createLineBorder(Color.black));
			// The user cannot type the year. The field shows whatever code sets through the public
			// getter.
			jTextField_AnoCand.setEditable(false);
		}
		return jTextField_AnoCand;
	}
	/**
	 * This method initializes jPanel_Aut
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Aut()
	{
		if (jPanel_Aut == null)
		{
			jLabel_Aut = new JLabel();
			jLabel_Aut.setText("<html>Os dados pessoais recolhidos destinam-se exclusivamente à identificação e análise do presente pedido de apoio para efeitos de eventual concessão de financiamento. O promotor tem, nos termos legais, o direito de informação, acesso e oposição ao tratamento dos dados  recolhidos.</html>");
			jLabel_Aut.setBounds(new Rectangle(4, 44, 521, 37));
			jLabel_Aut.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			jLabel_Aut.setFont(fmeFrame.letra_pequena);
			JLabel jLabel_Aut2 = new JLabel();
			jLabel_Aut2.setText("<html>Declaro que autorizo a transmissão dos dados pessoais constantes desta candidatura para efeitos de outorga do  contrato de financiamento respectivo.</html>");
			jLabel_Aut2.setBounds(new Rectangle(4, 5, 521, 38));
			jLabel_Aut2.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			jLabel_Aut2.setFont(fmeFrame.letra_bold);
			
			jPanel_Aut = new JPanel();
			jPanel_Aut.setLayout(null);
			// The bounds here are temporary. positionPanels moves this panel to x 115, y 50, 540
			// by 95.
			jPanel_Aut.setBounds(new Rectangle(115, 42, 540, 84));
			jPanel_Aut.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Aut.add(jLabel_Aut, null);
			// The consent box sits inside the area of the upper declaration label, which starts at
			// y 5 and is 38 high. The lower label, with the data-use notice, starts at y 44.
			jPanel_Aut.add(getJCheckBox_AutSim(), null);
			jPanel_Aut.add(jLabel_Aut2, null);
		}
		return jPanel_Aut;
	}
	/**
	 * This method initializes jCheckBox_AutSim
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_AutSim()
	{
		if (jCheckBox_AutSim == null)
		{
			jCheckBox_AutSim = new JCheckBox();
			jCheckBox_AutSim.setBounds(new Rectangle(404, 23, 82, 21));
			jCheckBox_AutSim.setText("Autorizo");
			jCheckBox_AutSim.setFont(fmeFrame.letra);
		}
		return jCheckBox_AutSim;
	}
	/**
	 * This method initializes jButtonGroup_Aut
	 * @return javax.swing.ButtonGroup
	 */
	private ButtonGroup getJButtonGroup_Aut()
	{
		if (jButtonGroup_Aut == null)
		{
			// The Yes box is paired with the hidden Clear box. That lets code empty the consent
			// answer, which the user could not do by clicking the checked box. ButtonGroup ignores
			// null buttons, so this getter must run after getJCheckBox_AutSim has created the box.
			jButtonGroup_Aut = new ButtonGroup();
			jButtonGroup_Aut.add(jCheckBox_AutSim);
			jButtonGroup_Aut.add(jCheckBox_AutClear);
		}
		return jButtonGroup_Aut;
	}
	/**
	 * This method initializes jPanel_Promotor   
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Promotor()
	{
		// Builds the entity panel as a two-column grid. Left labels sit at x 17 with fields from x
		// 100 or 179; right labels at x 322 or 326 are right-aligned, with fields at x 414. Rows
		// step about 23 to 25 pixels, from 43 down to 284.
		if (jPanel_Promotor == null)
		{
			
			jLabel_Cae = new JLabel();
			jLabel_Cae.setBounds(new Rectangle(17, 236, 83, 18));
			jLabel_Cae.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel_Cae.setText("CAE");
			jLabel_Cae.setFont(fmeFrame.letra);
			
			jLabel_datainicio = new JLabel();
			jLabel_datainicio.setBounds(new Rectangle(17, 284, 138, 18));
			jLabel_datainicio.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel_datainicio.setText("Data de Início de Actividade");
			jLabel_datainicio.setFont(fmeFrame.letra);
			
			jLabel_dataconst = new JLabel();
			jLabel_dataconst.setBounds(new Rectangle(17, 259, 138, 18));
			jLabel_dataconst.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel_dataconst.setText("Data de Constituição");
			jLabel_dataconst.setFont(fmeFrame.letra);
			
			jLabel_jur = new JLabel();
			jLabel_jur.setBounds(new Rectangle(326, 259, 83, 18));
			jLabel_jur.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel_jur.setText("Forma Jurídica");
			jLabel_jur.setFont(fmeFrame.letra);
			
			jLabel_NIFAP = new JLabel();
			jLabel_NIFAP.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_NIFAP.setBounds(new Rectangle(322, 67, 83, 18));
			jLabel_NIFAP.setText("NIFAP");
			jLabel_NIFAP.setFont(fmeFrame.letra);
			
			this.jLabel_NUTSIII = new JLabel();
			this.jLabel_NUTSIII.setBounds(new Rectangle(322, 165, 83, 18));
			this.jLabel_NUTSIII.setText("NUTS III");
			this.jLabel_NUTSIII.setHorizontalAlignment(SwingConstants.RIGHT);
			this.jLabel_NUTSIII.setFont(fmeFrame.letra);
			this.jLabel_NUTSII = new JLabel();
			this.jLabel_NUTSII.setBounds(new Rectangle(17, 165, 84, 18));
			this.jLabel_NUTSII.setText("NUTS II");
			this.jLabel_NUTSII.setFont(fmeFrame.letra);
			this.jLabel_URL = new JLabel();
			this.jLabel_URL.setBounds(new Rectangle(322, 213, 83, 18));
			this.jLabel_URL.setText("URL");
			this.jLabel_URL.setFont(fmeFrame.letra);
			this.jLabel_URL.setHorizontalAlignment(SwingConstants.RIGHT);
			this.jLabel_EMail = new JLabel();
			this.jLabel_EMail.setBounds(new Rectangle(322, 188, 83, 18));
			this.jLabel_EMail.setText("E-mail");
			this.jLabel_EMail.setHorizontalAlignment(SwingConstants.RIGHT);
			this.jLabel_EMail.setFont(fmeFrame.letra);
			this.jLabel_Telefax = new JLabel();
			this.jLabel_Telefax.setBounds(new Rectangle(17, 213, 84, 18));
			this.jLabel_Telefax.setText("Fax");
			this.jLabel_Telefax.setFont(fmeFrame.letra);
			this.jLabel_Telefax.setHorizontalAlignment(SwingConstants.LEADING);
			this.jLabel_Telefone = new JLabel();
			this.jLabel_Telefone.setBounds(new Rectangle(17, 188, 85, 18));
			this.jLabel_Telefone.setText("Telefone(s)");
			this.jLabel_Telefone.setFont(fmeFrame.letra);
			this.jLabel_Concelho = new JLabel();
			this.jLabel_Concelho.setBounds(new Rectangle(17, 140, 84, 18));
			this.jLabel_Concelho.setText("Concelho");
			this.jLabel_Concelho.setFont(fmeFrame.letra);
			this.jLabel_Distrito = new JLabel();
			this.jLabel_Distrito.setBounds(new Rectangle(322, 140, 83, 18));
			this.jLabel_Distrito.setHorizontalAlignment(SwingConstants.RIGHT);
			this.jLabel_Distrito.setText("Distrito");
			this.jLabel_Distrito.setFont(fmeFrame.letra);
			this.jLabel_CodPostal = new JLabel();
			this.jLabel_CodPostal.setBounds(new Rectangle(322, 115, 83, 18));
			this.jLabel_CodPostal.setText("Código Postal");
			this.jLabel_CodPostal.setHorizontalAlignment(SwingConstants.RIGHT);
			this.jLabel_CodPostal.setFont(fmeFrame.letra);
			this.jLabel_Localidade = new JLabel();
			this.jLabel_Localidade.setBounds(new Rectangle(17, 115, 83, 18));
			this.jLabel_Localidade.setText("Localidade");
			this.jLabel_Localidade.setFont(fmeFrame.letra);
			this.jLabel_Morada = new JLabel();
			this.jLabel_Morada.setBounds(new Rectangle(17, 90, 158, 18));
			this.jLabel_Morada.setText("Morada (Sede Social)");
			this.jLabel_Morada.setFont(fmeFrame.letra);
			this.jLabel_Nome = new JLabel();
			this.jLabel_Nome.setBounds(new Rectangle(17, 43, 163, 18));
			this.jLabel_Nome.setText("Nome ou Designação Social");
			this.jLabel_Nome.setFont(fmeFrame.letra);
			this.jLabel_NIF = new JLabel();
			this.jLabel_NIF.setBounds(new Rectangle(17, 67, 163, 18));
			this.jLabel_NIF.setText("Nº de Identificação Fiscal");
			this.jLabel_NIF.setFont(fmeFrame.letra);
			// The Entity, Publica and Privada labels are created here but not added to this panel.
			// getJPanel_EmpCaixa places them in its own box, so it only works after this getter
			// has run.
			this.jLabel_Empresa = new JLabel();
			this.jLabel_Empresa.setText("Entidade");
			this.jLabel_Empresa.setBounds(new Rectangle(16, 6, 68, 16));
			this.jLabel_Empresa.setFont(fmeFrame.letra);
			this.jLabel_Colectiva = new JLabel();
			this.jLabel_Colectiva.setText("Publica");
			this.jLabel_Colectiva.setBounds(new Rectangle(119, 5, 70, 17));
			this.jLabel_Colectiva.setFont(fmeFrame.letra);
			this.jLabel_Singular = new JLabel();
			this.jLabel_Singular.setText("Privada");
			this.jLabel_Singular.setBounds(new Rectangle(119, 25, 70, 17));
			this.jLabel_Singular.setFont(fmeFrame.letra);
			this.jLabel_Promotor = new JLabel();
			this.jLabel_Promotor.setText("Identificação da Entidade");
			this.jLabel_Promotor.setBounds(new Rectangle(12, 10, 433, 18));
			this.jLabel_Promotor.setFont(fmeFrame.letra_titulo);
			this.jPanel_Promotor = new JPanel();
			this.jPanel_Promotor.setLayout(null);
			// positionPanels replaces these bounds with y 155 and width 640, keeping the height of
			// 314.
			this.jPanel_Promotor.setBounds(new Rectangle(15, 140, 640, 314));
			this.jPanel_Promotor.setBorder(BorderFactory.createEtchedBorder());
			this.jPanel_Promotor.add(this.jLabel_Promotor, null);
			this.jPanel_Promotor.add(this.jLabel_NIF, null);
			this.jPanel_Promotor.add(getJTextField_NIF(), null);
			this.jPanel_Promotor.add(this.jLabel_Nome, null);
			this.jPanel_Promotor.add(getJTextField_Nome(), null);
			this.jPanel_Promotor.add(this.jLabel_Morada, null);
			this.jPanel_Promotor.add(getJTextField_Morada(), null);
			this.jPanel_Promotor.add(this.jLabel_Localidade, null);
			this.jPanel_Promotor.add(getJTextField_Localidade(), null);
			this.jPanel_Promotor.add(this.jLabel_CodPostal, null);
			this.jPanel_Promotor.add(getJTextField_CodPostal(), null);
			this.jPanel_Promotor.add(getJTextField_LocPostal(), null);
			this.jPanel_Promotor.add(this.jLabel_Distrito, null);
			this.jPanel_Promotor.add(getJComboBox_Distrito(), null);
			this.jPanel_Promotor.add(this.jLabel_Concelho, null);
			this.jPanel_Promotor.add(getJComboBox_Concelho(), null);
			this.jPanel_Promotor.add(getJTextField_Regiao(), null);
			this.jPanel_Promotor.add(this.getJTextField_NutsIII(), null);
			this.jPanel_Promotor.add(this.jLabel_Telefone, null);
			this.jPanel_Promotor.add(getJTextField_Telefone(), null);
			this.jPanel_Promotor.add(this.jLabel_Telefax, null);
			this.jPanel_Promotor.add(getJTextField_Telefax(), null);
			this.jPanel_Promotor.add(this.jLabel_EMail, null);
			this.jPanel_Promotor.add(getJTextField_EMail(), null);
			this.jPanel_Promotor.add(this.jLabel_URL, null);
			this.jPanel_Promotor.add(getJTextField_URL(), null);
			this.jPanel_Promotor.add(this.jLabel_NUTSII, null);
			this.jPanel_Promotor.add(this.jLabel_NUTSIII, null);
			this.jPanel_Promotor.add(jLabel_NIFAP, null);
			this.jPanel_Promotor.add(getJTextField_NIFAP(), null);
			this.jPanel_Promotor.add(this.jLabel_jur, null);
			this.jPanel_Promotor.add(this.jLabel_dataconst, null);
			this.jPanel_Promotor.add(getJTextField_dataconst(), null);
			this.jPanel_Promotor.add(getJTextField_datainicio(), null);
			this.jPanel_Promotor.add(jLabel_datainicio, null);
			this.jPanel_Promotor.add(jLabel_Cae, null);
			this.jPanel_Promotor.add(getJComboBox_Cae(), null);
			this.jPanel_Promotor.add(getJComboBox_jur(), null);
			// The CAE panel is only briefly a child of this panel. getJContentPane adds it to the
			// content pane right afterward, which removes it from here.
			this.jPanel_Promotor.add(getJPanel_CAE(),null);
		}
		return jPanel_Promotor;
	}

	/**
	 * This method initializes jCheckBox_Colectiva
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_Colectiva()
	{
		// Although the name says Colectiva, the box sits at y 3, beside the label that reads
		// Publica. The Privada label lines up with getJCheckBox_Singular's box at y 23.
		if (jCheckBox_Colectiva == null)
		{
			jCheckBox_Colectiva = new JCheckBox();
			jCheckBox_Colectiva.setFont(fmeFrame.letra);
			jCheckBox_Colectiva.setEnabled(true);
			jCheckBox_Colectiva.setBounds(new Rectangle(98, 3, 21, 21));
			jCheckBox_Colectiva.addActionListener(new ActionListener()
			{   
				public void actionPerformed(ActionEvent e)
				{
					try
					{
						// Both entity-type boxes run the check of the "pessoa_sc" field in
						// CBData.Promotor. Any exception from the lookup or from the check is
						// caught and dropped, so the click itself never fails.
						CBData.Promotor.getByName("pessoa_sc").vldOnline();
					}
					catch (Exception e1)
					{
					}
				}
			});
		}
		return jCheckBox_Colectiva;
	}

	/**
	 * This method initializes jCheckBox_Singular
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_Singular()
	{
		if (jCheckBox_Singular == null)
		{
			jCheckBox_Singular = new JCheckBox();
			jCheckBox_Singular.setFont(fmeFrame.letra);
			jCheckBox_Singular.setEnabled(true);
			jCheckBox_Singular.setBounds(new Rectangle(98, 23, 21, 21));
			// Same listener as on the Publica box, so either choice triggers the same "pessoa_sc"
			// check.
			jCheckBox_Singular.addActionListener(new ActionListener()
			{   
				public void actionPerformed(ActionEvent e)
				{
					try
					{
						CBData.Promotor.getByName("pessoa_sc").vldOnline();
					}
					catch (Exception e1)
					{
					}
				}
			});
		}
		return jCheckBox_Singular;
	}

	/**
	 * Makes Publica and Privada mutually exclusive, with jCheckBox_ConsultClear as the third
	 * member. Called from getJPanel_EmpCaixa after both boxes exist, since ButtonGroup skips null
	 * buttons.
	 */
	private ButtonGroup getJButtonGroup_Pessoa()
	{
		if (jButtonGroup_Pessoa == null)
		{
			jButtonGroup_Pessoa = new ButtonGroup();
			jButtonGroup_Pessoa.add(jCheckBox_Colectiva);
			jButtonGroup_Pessoa.add(jCheckBox_Singular);
			jButtonGroup_Pessoa.add(jCheckBox_ConsultClear);
		}
		return jButtonGroup_Pessoa;
	}

	/**
	 * Makes Individual and Parceria mutually exclusive, with the hidden jCheckBox_Clear able to
	 * unset both. getJPanel_CAE calls it only after adding both boxes; an earlier call would leave
	 * them out of the group.
	 */
	private ButtonGroup getjButtonGroup_candidatura()
	{
		if (jButtonGroup_candidatura == null)
		{
			jButtonGroup_candidatura = new ButtonGroup();
			jButtonGroup_candidatura.add(jCheckBoxInd);
			jButtonGroup_candidatura.add(jCheckBoxPar);
			jButtonGroup_candidatura.add(jCheckBox_Clear);
		}
		return jButtonGroup_candidatura;
	}

	/**
	 * This method initializes jTextField_NIF
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_NIF()
	{
		// All field getters here follow the same pattern: create, style and return on the first
		// call, and return the same instance after that. Being public, they are how other code
		// reads and fills the page's values.
		if (jTextField_NIF == null)
		{
			jTextField_NIF = new JTextField();
			jTextField_NIF.setBounds(new Rectangle(179, 67, 109, 18));
			jTextField_NIF.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_NIF.setFont(fmeFrame.letra);
		}
		return jTextField_NIF;
	}

	/**
	 * This method initializes jTextField_Nome
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_Nome()
	{
		if (jTextField_Nome == null)
		{
			jTextField_Nome = new JTextField();
			jTextField_Nome.setBounds(new Rectangle(178, 43, 442, 18));
			jTextField_Nome.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Nome.setFont(fmeFrame.letra);
		}
		return jTextField_Nome;
	}

	/**
	 * This method initializes jTextField_Morada
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_Morada()
	{
		if (jTextField_Morada == null)
		{
			jTextField_Morada = new JTextField();
			jTextField_Morada.setBounds(new Rectangle(179, 90, 442, 18));
			jTextField_Morada.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Morada.setFont(fmeFrame.letra);
		}
		return jTextField_Morada;
	}

	/**
	 * This method initializes jTextField_Localidade
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_Localidade()
	{
		if (jTextField_Localidade == null)
		{
			jTextField_Localidade = new JTextField();
			jTextField_Localidade.setBounds(new Rectangle(100, 115, 210, 18));
			jTextField_Localidade.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Localidade.setFont(fmeFrame.letra);
		}
		return jTextField_Localidade;
	}

	/**
	 * This method initializes jTextField_CodPostal
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_CodPostal()
	{
		if (jTextField_CodPostal == null)
		{
			jTextField_CodPostal = new JTextField();
			jTextField_CodPostal.setBounds(new Rectangle(414, 115, 60, 18));
			jTextField_CodPostal.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_CodPostal.setFont(fmeFrame.letra);
		}
		return jTextField_CodPostal;
	}

	/**
	 * This method initializes jTextField_LocPostal
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_LocPostal()
	{
		if (jTextField_LocPostal == null)
		{
			jTextField_LocPostal = new JTextField();
			jTextField_LocPostal.setBounds(new Rectangle(479, 115, 145, 18));
			jTextField_LocPostal.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_LocPostal.setFont(fmeFrame.letra);
		}
		return jTextField_LocPostal;
	}

	/**
	 * This method initializes jComboBox_Distrito
	 * @return javax.swing.JComboBox
	 */
	public JComboBox getJComboBox_Distrito()
	{
		if (jComboBox_Distrito == null)
		{
			jComboBox_Distrito = new SteppedComboBox();
			jComboBox_Distrito.setBounds(new Rectangle(414, 140, 210, 18));
			jComboBox_Distrito.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_Distrito.setFont(fmeFrame.letra);
			jComboBox_Distrito.setBackground(Color.WHITE);
			// A JComboBox fires its action listeners on program-made selections as well as user
			// picks. Filling or setting this combo from code therefore also runs the "distrito"
			// check. Exceptions are swallowed.
			jComboBox_Distrito.addActionListener(new ActionListener()
			{   
				public void actionPerformed(ActionEvent e)
				{
					try
					{
						CBData.Promotor.getByName("distrito").vldOnline();
					}
					catch (Exception e1)
					{
					}
				}
			});
		}
		return jComboBox_Distrito;
	}

	/**
	 * This method initializes jComboBox_Concelho
	 * @return javax.swing.JComboBox
	 */
	public JComboBox getJComboBox_Concelho()
	{
		if (jComboBox_Concelho == null)
		{
			jComboBox_Concelho = new SteppedComboBox();
			jComboBox_Concelho.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_Concelho.setBounds(new Rectangle(100, 140, 210, 18));
			jComboBox_Concelho.setFont(fmeFrame.letra);
			jComboBox_Concelho.setBackground(Color.WHITE);
			// Runs the "concelho" check on every selection change, whether made by code or by the
			// user. Any exception is ignored.
			jComboBox_Concelho.addActionListener(new ActionListener()
			{   
				public void actionPerformed(ActionEvent e)
				{
					try
					{
						CBData.Promotor.getByName("concelho").vldOnline();
					}
					catch (Exception e1)
					{
					}
				}
			});
		}
		return jComboBox_Concelho;
	}

	/**
	 * This method initializes jTextField_Regiao
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_Regiao()
	{
		if (jTextField_Regiao == null)
		{
			jTextField_Regiao = new JTextField();
			jTextField_Regiao.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Regiao.setBounds(new Rectangle(100, 165, 210, 18));
			jTextField_Regiao.setFont(fmeFrame.letra);
			// Display only: the user cannot edit it and Tab skips it, so its text comes from code
			// through the getter. The black foreground is set explicitly on the non-editable
			// field.
			jTextField_Regiao.setEditable(false);
			jTextField_Regiao.setFocusable(false);
			jTextField_Regiao.setForeground(Color.BLACK);
		}
		return jTextField_Regiao;
	}

	/**
	 * This method initializes jTextField_NutsIII
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_NutsIII()
	{
		if (jTextField_NutsIII == null)
		{
			jTextField_NutsIII = new JTextField();
			jTextField_NutsIII.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_NutsIII.setBounds(new Rectangle(414, 165, 210, 18));
			jTextField_NutsIII.setFont(fmeFrame.letra);
			// Same display-only setup as the NUTS II field.
			jTextField_NutsIII.setEditable(false);
			jTextField_NutsIII.setFocusable(false);
			jTextField_NutsIII.setForeground(Color.BLACK);
		}
		return jTextField_NutsIII;
	}

	/**
	 * This method initializes jTextField_Telefone
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_Telefone()
	{
		if (jTextField_Telefone == null)
		{
			jTextField_Telefone = new JTextField();
			jTextField_Telefone.setBounds(new Rectangle(100, 188, 210, 18));
			jTextField_Telefone.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Telefone.setFont(fmeFrame.letra);
		}
		return jTextField_Telefone;
	}

	/**
	 * This method initializes jTextField_Telefax
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_Telefax()
	{
		if (jTextField_Telefax == null)
		{
			jTextField_Telefax = new JTextField();
			jTextField_Telefax.setBounds(new Rectangle(100, 213, 210, 18));
			jTextField_Telefax.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Telefax.setFont(fmeFrame.letra);
		}
		return jTextField_Telefax;
	}

	/**
	 * This method initializes jTextField_EMail
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_EMail()
	{
		if (jTextField_EMail == null)
		{
			jTextField_EMail = new JTextField();
			jTextField_EMail.setBounds(new Rectangle(414, 188, 210, 18));
			jTextField_EMail.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_EMail.setFont(fmeFrame.letra);
		}
		return jTextField_EMail;
	}

	/**
	 * This method initializes jTextField_URL
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_URL()
	{
		if (jTextField_URL == null)
		{
			jTextField_URL = new JTextField();
			jTextField_URL.setBounds(new Rectangle(414, 213, 210, 18));
			jTextField_URL.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_URL.setFont(fmeFrame.letra);
		}
		return jTextField_URL;
	}

	/**
	 * This method initializes jPanel_Responsavel   
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Responsavel()
	{
		// Holds the title and the inner panel of contact fields. Its height of 103 is later
		// overwritten by refresh with 35 + 56 + 6 = 97 once the consultant layout runs.
		if (jPanel_Responsavel == null)
		{
			jLabel_Responsavel = new JLabel();
			jLabel_Responsavel.setText("Responsável pela Operação");
			jLabel_Responsavel.setBounds(new Rectangle(12, 10, 612, 18));
			jLabel_Responsavel.setFont(fmeFrame.letra_titulo);
			jPanel_Responsavel = new JPanel();
			jPanel_Responsavel.setLayout(null);
			// positionPanels moves this panel to x 15, y 597, width 640.
			jPanel_Responsavel.setBounds(new Rectangle(7, 785, 638, 103));
			jPanel_Responsavel.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Responsavel.add(jLabel_Responsavel, null);
			jPanel_Responsavel.add(getJPanel_Difere(), null);
		}
		return jPanel_Responsavel;
	}

	/**
	 * This method initializes jPanel_Difere   
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Difere()
	{
		if (jPanel_Difere == null)
		{
			jLabel_RespNome = new JLabel();
			jLabel_RespNome.setBounds(new Rectangle(9, 4, 56, 18));
			jLabel_RespNome.setText("Nome");
			jLabel_RespNome.setFont(fmeFrame.letra);
			jLabel_RespFunc = new JLabel();
			jLabel_RespFunc.setBounds(new Rectangle(9, 30, 56, 18));
			jLabel_RespFunc.setText("Função");
			jLabel_RespFunc.setFont(fmeFrame.letra);
			jLabel_RespMovel = new JLabel();
			jLabel_RespMovel.setBounds(new Rectangle(352, 4, 56, 18));
			jLabel_RespMovel.setText("Telefone");
			jLabel_RespMovel.setFont(fmeFrame.letra);
			jLabel_RespEMail = new JLabel();
			jLabel_RespEMail.setBounds(new Rectangle(352, 30, 56, 18));
			jLabel_RespEMail.setText("E-mail");
			jLabel_RespEMail.setFont(fmeFrame.letra);
			jPanel_Difere = new JPanel();
			jPanel_Difere.setLayout(null);
			// refresh reads this y of 35 and height of 56 to size the outer panel, so changing
			// them changes the computed height.
			jPanel_Difere.setBounds(new Rectangle(9, 35, 624, 56));
			jPanel_Difere.add(jLabel_RespNome);
			jPanel_Difere.add(getJTextField_RespNome());
			jPanel_Difere.add(jLabel_RespFunc);
			jPanel_Difere.add(getJTextField_RespFunc());
			jPanel_Difere.add(jLabel_RespMovel);
			jPanel_Difere.add(getJTextField_RespMovel());
			jPanel_Difere.add(jLabel_RespEMail);
			jPanel_Difere.add(getJTextField_RespEMail());
		}
		return jPanel_Difere;
	}

	/**
	 * This method initializes jTextField_RespNome
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_RespNome()
	{
		if (jTextField_RespNome == null)
		{
			jTextField_RespNome = new JTextField();
			jTextField_RespNome.setBounds(new Rectangle(69, 4, 256, 18));
			jTextField_RespNome.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_RespNome.setFont(fmeFrame.letra);
		}
		return jTextField_RespNome;
	}

	/**
	 * This method initializes jTextField_RespFunc
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_RespFunc()
	{
		if (jTextField_RespFunc == null)
		{
			jTextField_RespFunc = new JTextField();
			jTextField_RespFunc.setBounds(new Rectangle(69, 30, 256, 18));
			jTextField_RespFunc.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_RespFunc.setFont(fmeFrame.letra);
		}
		return jTextField_RespFunc;
	}

	/**
	 * This method initializes jTextField_RespMovel
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_RespMovel()
	{
		if (jTextField_RespMovel == null)
		{
			jTextField_RespMovel = new JTextField();
			jTextField_RespMovel.setBounds(new Rectangle(412, 4, 200, 18));
			jTextField_RespMovel.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_RespMovel.setFont(fmeFrame.letra);
		}
		return jTextField_RespMovel;
	}

	/**
	 * This method initializes jTextField_RespEMail
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_RespEMail()
	{
		if (jTextField_RespEMail == null)
		{
			jTextField_RespEMail = new JTextField();
			jTextField_RespEMail.setBounds(new Rectangle(412, 30, 200, 18));
			jTextField_RespEMail.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_RespEMail.setFont(fmeFrame.letra);
		}
		return jTextField_RespEMail;
	}

	/**
	 * This method initializes jPanel_Consultora   
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Consultora()
	{
		// No bounds are set here; refresh sets both location and size every time it runs. The
		// consultant fields are added directly to this panel, not to jPanel_Consult. The invisible
		// jPanel_Consult only supplies the y and height that refresh uses for sizing.
		if (jPanel_Consultora == null)
		{
			jLabel_Consultora = new JLabel();
			jLabel_Consultora.setBounds(new Rectangle(12, 10, 612, 18));
			jLabel_Consultora.setText("Entidade consultora responsável pela elaboração do pedido de apoio");
			jLabel_Consultora.setFont(fmeFrame.letra_titulo);
			jLabel_ConsultSN = new JLabel();
			jLabel_ConsultSN.setBounds(new Rectangle(12, 36, 310, 18));
			jLabel_ConsultSN.setText("O pedido de apoio foi elaborado por uma entidade consultora?");
			jLabel_ConsultSN.setFont(fmeFrame.letra);
			jLabel_QualTecnico = new JLabel();
			jLabel_QualTecnico.setBounds(new Rectangle(12, 226, 612, 18));
			jLabel_QualTecnico.setText("Qualificação do responsável pela elaboração do pedido de apoio");
			jLabel_QualTecnico.setFont(fmeFrame.letra_titulo);
			jLabel_NomeTecnico = new JLabel();
			jLabel_NomeTecnico.setBounds(new Rectangle(12, 252, 612, 18));
			jLabel_NomeTecnico.setText("Nome do técnico responsável pela elaboração/acompanhamento");
			jLabel_NomeTecnico.setFont(fmeFrame.letra);
			jLabel_HabTecnico = new JLabel();
			jLabel_HabTecnico.setBounds(new Rectangle(12, 296, 612, 18));
			jLabel_HabTecnico.setText("Habilitações do responsável pela elaboração do pedido de apoio");
			jLabel_HabTecnico.setFont(fmeFrame.letra);
			
			jLabel_ConsEmail = new JLabel();
			jLabel_ConsEmail.setBounds(new Rectangle(325, 200, 76, 18));
			jLabel_ConsEmail.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_ConsEmail.setText("E-mail");
			jLabel_ConsEmail.setFont(fmeFrame.letra);
			jLabel_ConsTelefone = new JLabel();
			jLabel_ConsTelefone.setBounds(new Rectangle(12, 200, 85, 18));
			jLabel_ConsTelefone.setText("Telefone(s)");
			jLabel_ConsTelefone.setFont(fmeFrame.letra);
			jLabel_ConsContacto = new JLabel();
			jLabel_ConsContacto.setBounds(new Rectangle(12, 174, 85, 18));
			jLabel_ConsContacto.setText("Contacto");
			jLabel_ConsContacto.setFont(fmeFrame.letra);
			jLabel_ConsCodPostal = new JLabel();
			jLabel_ConsCodPostal.setBounds(new Rectangle(12, 148, 83, 18));
			jLabel_ConsCodPostal.setText("Código Postal");
			jLabel_ConsCodPostal.setFont(fmeFrame.letra);
			jLabel_ConsMorada = new JLabel();
			jLabel_ConsMorada.setBounds(new Rectangle(12, 122, 163, 18));
			jLabel_ConsMorada.setText("Morada (Sede Social)");
			jLabel_ConsMorada.setFont(fmeFrame.letra);
			jLabel_ConsNome = new JLabel();
			jLabel_ConsNome.setBounds(new Rectangle(12, 96, 163, 18));
			jLabel_ConsNome.setText("Nome ou Designação Social");
			jLabel_ConsNome.setFont(fmeFrame.letra);
			jLabel_ConsNIF = new JLabel();
			jLabel_ConsNIF.setBounds(new Rectangle(12, 70, 163, 18));
			jLabel_ConsNIF.setText("Nº de Identificação Fiscal");
			jLabel_ConsNIF.setFont(fmeFrame.letra);
			jPanel_Consultora = new JPanel();
			jPanel_Consultora.setLayout(null);
			jPanel_Consultora.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Consultora.add(jLabel_Consultora, null);
			jPanel_Consultora.add(jLabel_ConsultSN, null);
			jPanel_Consultora.add(getJCheckBox_Consult_Sim(), null);
			jPanel_Consultora.add(getJCheckBox_Consult_Nao(), null);
			// Grouped right after the Yes and No boxes are created and before any other consultant
			// widget, so both real boxes join the group.
			getJButtonGroup_consult();
			// Added hidden. It is kept only for its bounds, which give the consultant panel's
			// expanded height in refresh.
			jPanel_Consultora.add(getJPanel_Consult(), null);
			jPanel_Consultora.add(jLabel_ConsNIF, null);
			jPanel_Consultora.add(getJTextField_ConsNIF(), null);
			jPanel_Consultora.add(jLabel_ConsNome, null);
			jPanel_Consultora.add(getJTextField_ConsNome(), null);
			jPanel_Consultora.add(jLabel_ConsMorada, null);
			jPanel_Consultora.add(getJTextField_ConsMorada(), null);
			jPanel_Consultora.add(jLabel_ConsCodPostal, null);
			jPanel_Consultora.add(getJTextField_ConsCodPostal(), null);
			jPanel_Consultora.add(getJTextField_ConsLocPostal(), null);
			jPanel_Consultora.add(jLabel_ConsContacto, null);
			jPanel_Consultora.add(getJTextField_ConsContacto(), null);
			jPanel_Consultora.add(jLabel_ConsTelefone, null);
			jPanel_Consultora.add(getJTextField_ConsTelefone(), null);
			jPanel_Consultora.add(jLabel_ConsEmail, null);
				jPanel_Consultora.add(getJTextField_ConsEmail(), null);
				jPanel_Consultora.add(jLabel_QualTecnico, null);
				jPanel_Consultora.add(jLabel_NomeTecnico, null);
				jPanel_Consultora.add(getJTextField_NomeTecnico(), null);
				jPanel_Consultora.add(jLabel_HabTecnico, null);
				jPanel_Consultora.add(getJTextField_HabTecnico(), null);
		}
		return jPanel_Consultora;
	}

	/**
	 * This method initializes jTextField_NomeTecnico
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_NomeTecnico()
	{
		if (jTextField_NomeTecnico == null)
		{
			jTextField_NomeTecnico = new JTextField();
			jTextField_NomeTecnico.setBounds(new Rectangle(12, 270, 612, 18));
			jTextField_NomeTecnico.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_NomeTecnico.setFont(fmeFrame.letra);
		}
		return jTextField_NomeTecnico;
	}

	/**
	 * This method initializes jTextField_HabTecnico
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_HabTecnico()
	{
		if (jTextField_HabTecnico == null)
		{
			jTextField_HabTecnico = new JTextField();
			jTextField_HabTecnico.setBounds(new Rectangle(12, 314, 612, 18));
			jTextField_HabTecnico.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_HabTecnico.setFont(fmeFrame.letra);
		}
		return jTextField_HabTecnico;
	}

	/**
	 * This method initializes jPanel_Consult   
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Consult()
	{
		if (jPanel_Consult == null)
		{
			jPanel_Consult = new JPanel();
			jPanel_Consult.setLayout(null);
			// Spans y 66 to 333. That covers the consultant fields, whose last one ends at 314 +
			// 18 = 332, so the expanded panel encloses all of them.
			jPanel_Consult.setBounds(new Rectangle(8, 66, 624, 267));
			jPanel_Consult.setVisible(false);
		}
		return jPanel_Consult;
	}

	/**
	 * This method initializes jCheckBox_Consult_Sim 
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_Consult_Sim()
	{
		if (jCheckBox_Consult_Sim == null)
		{
			jCheckBox_Consult_Sim = new JCheckBox();
			jCheckBox_Consult_Sim.setBounds(new Rectangle(340, 36, 60, 18));
			jCheckBox_Consult_Sim.setText("Sim");
			jCheckBox_Consult_Sim.setFont(fmeFrame.letra);
			// An ItemListener fires on both selection and deselection. Picking No deselects Yes
			// through the group, so refresh runs for No as well, even though the No box has no
			// listener of its own.
			jCheckBox_Consult_Sim.addItemListener(new ItemListener()
			{   
				public void itemStateChanged(ItemEvent e)
				{    
					refresh();
				}
			});
		}
		return jCheckBox_Consult_Sim;
	}

	/**
	 * This method initializes jCheckBox_Consult_Nao 
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_Consult_Nao()
	{
		if (jCheckBox_Consult_Nao == null)
		{
			jCheckBox_Consult_Nao = new JCheckBox();
			jCheckBox_Consult_Nao.setBounds(new Rectangle(400, 36, 60, 18));
			jCheckBox_Consult_Nao.setText("Não");
			jCheckBox_Consult_Nao.setFont(fmeFrame.letra);
		}
		return jCheckBox_Consult_Nao;
	}

	/**
	 * Groups the contact Yes/No boxes with their hidden Clear box. getJPanel_Promotor1 calls this
	 * after creating both boxes.
	 */
	private ButtonGroup getJButtonGroup_Contactos()
	{
		if (jButtonGroup_Contactos == null)
		{
			jButtonGroup_Contactos = new ButtonGroup();
			jButtonGroup_Contactos.add(jCheckBox_Contactos_Sim1);
			jButtonGroup_Contactos.add(jCheckBox_Contactos_Nao1);
			jButtonGroup_Contactos.add(jCheckBox_ContactosClear);
		}
		return jButtonGroup_Contactos;
	}

	/**
	 * Makes Yes and No exclusive and lets code clear both through jCheckBox_ConsultClear. Because
	 * of the group, a change from Yes to No reaches refresh through Yes's deselection event.
	 */
	private ButtonGroup getJButtonGroup_consult()
	{
		if (jButtonGroup_cons == null)
		{
			jButtonGroup_cons = new ButtonGroup();
			jButtonGroup_cons.add(jCheckBox_Consult_Sim);
			jButtonGroup_cons.add(jCheckBox_Consult_Nao);
			jButtonGroup_cons.add(jCheckBox_ConsultClear);
		}
		return jButtonGroup_cons;
	}

	/**
	 * This method initializes jTextField_ConsNIF 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_ConsNIF()
	{
		if (jTextField_ConsNIF == null)
		{
			jTextField_ConsNIF = new JTextField();
			jTextField_ConsNIF.setBounds(new Rectangle(175, 70, 95, 18));
			jTextField_ConsNIF.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsNIF.setFont(fmeFrame.letra);
		}
		return jTextField_ConsNIF;
	}

	/**
	 * This method initializes jTextField_ConsNome 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_ConsNome()
	{
		if (jTextField_ConsNome == null)
		{
			jTextField_ConsNome = new JTextField();
			jTextField_ConsNome.setBounds(new Rectangle(175, 96, 442, 18));
			jTextField_ConsNome.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsNome.setFont(fmeFrame.letra);
		}
		return jTextField_ConsNome;
	}

	/**
	 * This method initializes jTextField_ConsMorada 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_ConsMorada()
	{
		if (jTextField_ConsMorada == null)
		{
			jTextField_ConsMorada = new JTextField();
			jTextField_ConsMorada.setBounds(new Rectangle(175, 122, 442, 18));
			jTextField_ConsMorada.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsMorada.setFont(fmeFrame.letra);
		}
		return jTextField_ConsMorada;
	}

	/**
	 * This method initializes jTextField_ConsCodPostal 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_ConsCodPostal()
	{
		if (jTextField_ConsCodPostal == null)
		{
			jTextField_ConsCodPostal = new JTextField();
			jTextField_ConsCodPostal.setBounds(new Rectangle(109, 148, 60, 18));
			jTextField_ConsCodPostal.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsCodPostal.setFont(fmeFrame.letra);
		}
		return jTextField_ConsCodPostal;
	}

	/**
	 * This method initializes jTextField_ConsLocPostal 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_ConsLocPostal()
	{
		if (jTextField_ConsLocPostal == null)
		{
			jTextField_ConsLocPostal = new JTextField();
			jTextField_ConsLocPostal.setBounds(new Rectangle(175, 148, 146, 18));
			jTextField_ConsLocPostal.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsLocPostal.setFont(fmeFrame.letra);
		}
		return jTextField_ConsLocPostal;
	}

	/**
	 * This method initializes jTextField_ConsContacto 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_ConsContacto()
	{
		if (jTextField_ConsContacto == null)
		{
			jTextField_ConsContacto = new JTextField();
			jTextField_ConsContacto.setBounds(new Rectangle(109, 174, 507, 18));
			jTextField_ConsContacto.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsContacto.setFont(fmeFrame.letra);
		}
		return jTextField_ConsContacto;
	}

	/**
	 * This method initializes jTextField_ConsTelefone 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_ConsTelefone()
	{
		if (jTextField_ConsTelefone == null)
		{
			jTextField_ConsTelefone = new JTextField();
			jTextField_ConsTelefone.setBounds(new Rectangle(109, 200, 210, 18));
			jTextField_ConsTelefone.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsTelefone.setFont(fmeFrame.letra);
		}
		return jTextField_ConsTelefone;
	}

	/**
	 * This method initializes jTextField_ConsEmail 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_ConsEmail()
	{
		if (jTextField_ConsEmail == null)
		{
			jTextField_ConsEmail = new JTextField();
			jTextField_ConsEmail.setBounds(new Rectangle(405, 200, 211, 18));
			jTextField_ConsEmail.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsEmail.setFont(fmeFrame.letra);
		}
		return jTextField_ConsEmail;
	}

	/**
	 * Each call builds a new print handler, configures it, and starts printing. The handler stays
	 * in print_handler for the print callback below.
	 */
	@Override
	public void print_page()
	{
		// Definir o titulo da pagina para imprimir
		String caption = fmeFrame.Paginas.getCaption();

		this.print_handler= new CHPrint(this);
		this.print_handler.start();
		// Scales the output to 5% more than the entity panel's width: 1.05 × 640 = 672 pixels.
		this.print_handler.scaleToWidth((int)(1.05*this.jPanel_Promotor.getWidth()));
		this.print_handler.margem_y = 50;
		this.print_handler.header = _lib.get_titulo(caption);
		this.print_handler.footer_medida = "Formulário PRODER";
		this.print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer carries the current value of the "nome" field from CBData.Promotor.
		this.print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		 
		this.print_handler.print_page();
	}
	
	/**
	 * Delegates to the handler created by the most recent print_page call, so the printing
	 * system's callback depends on print_page having run first.
	 */
	@Override
	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		return this.print_handler.print(g, pf, pageIndex);
	}
	
	/**
	 * Empties the four data groups this page edits, then reinitialises the general data. The order
	 * matters: init runs only after DadosGerais has been cleared.
	 */
	@Override
	public void clear_page()
	{
		// Limpar todos os dados
		CBData.DadosGerais.clear();
		CBData.Promotor.clear();
		CBData.PromCae.clear();
		CBData.RegimeIva.clear();
		// Inicializar
		CBData.DadosGerais.init();
		// Puts the CAE table back in its disabled state, the same state it starts in and the one
		// the Individual box sets.
		this.jTable_CAE.setEnabled(false);
	}

	/**
	 * Collects the sub-results in a fixed order: general data, Promotor checks 1 and 2, VAT
	 * regime, Promotor checks 3 and 4, then economic activities. Every check runs; none stops the
	 * others.
	 */
	@Override
	public CHValid_Grp validar_pg()
	{
		// Passar o titulo da pagina
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("IdPromotor"));
		// Validar o grupo das Dados Gerais
		grp.add_grp(CBData.DadosGerais.validar(null));
		// Validar o grupo do Promotor
		grp.add_grp(CBData.Promotor.validar(null));
		grp.add_grp(CBData.Promotor.validar2(null));
		// Validar o grupo do Regime de IVA
		grp.add_grp(CBData.RegimeIva.validar(null));
		grp.add_grp(CBData.Promotor.validar3(null));
		// Validar o grupo do Promotor
		grp.add_grp(CBData.Promotor.validar4(null));
		// Validar o grupo da Actividade Economica
		grp.add_grp(CBData.PromCae.validar(null));
		return grp;
	}

	/**
	 * This method initializes jPanel_EmpCaixa 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_EmpCaixa()
	{
		// Adds the three labels created in getJPanel_Promotor. If that getter has not run yet they
		// are null, and Container.add would throw NullPointerException.
		if (jPanel_EmpCaixa == null)
		{
			jPanel_EmpCaixa = new JPanel();
			jPanel_EmpCaixa.setLayout(null);
			jPanel_EmpCaixa.setBorder(BorderFactory.createLineBorder(Color.black));
			jPanel_EmpCaixa.add(this.jLabel_Empresa, null);
			jPanel_EmpCaixa.add(this.jLabel_Colectiva, null);
			jPanel_EmpCaixa.add(this.jLabel_Singular, null);
			jPanel_EmpCaixa.add(getJCheckBox_Colectiva(), null);
			jPanel_EmpCaixa.add(getJCheckBox_Singular(), null);
			// The group is built after both entity-type boxes exist, so both join it.
			this.getJButtonGroup_Pessoa();
		}
		return jPanel_EmpCaixa;
	}

	/**
	 * This method initializes jPanel_EnquadramentoIva	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_EnquadramentoIva()
	{
		// Six mutually exclusive VAT boxes. Regime Normal, Art. 2 and Art. 53 clear showIva;
		// Afectação Real, Pro-rata and Art. 9 set it. Only Pro-rata reveals the rate label and
		// field; every other box hides them.
		if (jPanel_EnquadramentoIva == null)
		{
			jLabel_Iva2 = new JLabel();
			jLabel_Iva2.setBounds(new Rectangle(365, 44, 107, 15));
			jLabel_Iva2.setText("Sujeito Isento de IVA");
			jLabel_Iva2.setFont(fmeFrame.letra);
			jLabel_Iva1 = new JLabel();
			jLabel_Iva1.setBounds(new Rectangle(28, 44, 116, 15));
			jLabel_Iva1.setText("Sujeito Passivo de IVA");
			jLabel_Iva1.setFont(fmeFrame.letra);
			jLabel_EnquadramentoIva = new JLabel();
			jLabel_EnquadramentoIva.setBounds(new Rectangle(12, 10, 210, 18));
			jLabel_EnquadramentoIva.setText("Enquadramento do Regime do IVA");
			jLabel_EnquadramentoIva.setFont(fmeFrame.letra_titulo);
			jPanel_EnquadramentoIva = new JPanel();
			jPanel_EnquadramentoIva.setLayout(null);
			jPanel_EnquadramentoIva.setBorder(BorderFactory.createEtchedBorder());
			// Temporary bounds. positionPanels moves the panel to x 15, y 479, width 640, keeping
			// its height of 108.
			jPanel_EnquadramentoIva.setBounds(new Rectangle(24, 586, 547, 108));
			jPanel_EnquadramentoIva.add(this.jLabel_EnquadramentoIva, null);
			jPanel_EnquadramentoIva.add(this.jLabel_Iva1, null);
			jPanel_EnquadramentoIva.add(this.jLabel_Iva2, null);
			jPanel_EnquadramentoIva.add(getJCheckBox_RN(), null);
			jPanel_EnquadramentoIva.add(getJCheckBox_AR(), null);
			jPanel_EnquadramentoIva.add(getJCheckBox_PR(), null);
			jPanel_EnquadramentoIva.add(getJCheckBox_art9(), null);
			jPanel_EnquadramentoIva.add(getJCheckBox_art2(), null);
			jPanel_EnquadramentoIva.add(getJCheckBox_art53(), null);
			// Called only after all six getters have run, because ButtonGroup skips any box that
			// is still null.
			getJButtonGroup_Iva();
			// The rate label and field are added hidden and appear only after a click on Pro-rata.
			jPanel_EnquadramentoIva.add(getJLabel_Taxa(), null);
			jPanel_EnquadramentoIva.add(getJTextField_Taxa(), null);
		}
		return jPanel_EnquadramentoIva;
	}

	/**
	 * This method initializes jLabel_Taxa	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	public JLabel getJLabel_Taxa()
	{
		// Starts hidden. setVisibleListener and setNotVisibleListener toggle it together with the
		// rate field.
		if (jLabel_taxa == null)
		{
			jLabel_taxa = new JLabel();
			jLabel_taxa.setBounds(new Rectangle(252, 79, 31, 16));
			jLabel_taxa.setText("Taxa");
			jLabel_taxa.setFont(fmeFrame.letra);
			jLabel_taxa.setVisible(false);
		}
		return jLabel_taxa;
	}

	/**
	 * This method initializes jButtonGroup_Iva	
	 * 	
	 * @return javax.swing.ButtonGroup	
	 */
	private ButtonGroup getJButtonGroup_Iva()
	{
		// Holds all six regime boxes plus the hidden Clear box, so at most one regime is checked
		// at any time.
		if (jButtonGroup_Iva == null)
		{
			jButtonGroup_Iva = new ButtonGroup();
			jButtonGroup_Iva.add(this.jCheckBox_RN);
			jButtonGroup_Iva.add(this.jCheckBox_AR);
			jButtonGroup_Iva.add(this.jCheckBox_PR);
			jButtonGroup_Iva.add(this.jCheckBox_art9);
			jButtonGroup_Iva.add(this.jCheckBox_art2);
			jButtonGroup_Iva.add(this.jCheckBox_art53);
			jButtonGroup_Iva.add(this.jCheckBox_IvaClear);
		}
		return jButtonGroup_Iva;
	}

	/**
	 * This method initializes jCheckBox_RN	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_RN()
	{
		if (jCheckBox_RN == null)
		{
			// Two listeners run on each click: one clears showIva and notifies accoes4, the other
			// hides the rate inputs.
			jCheckBox_RN = new JCheckBox();
			jCheckBox_RN.setBounds(new Rectangle(154, 44, 96, 14));
			jCheckBox_RN.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_RN.setText("Regime Normal");
			jCheckBox_RN.addActionListener(new dontShowIVA());
			jCheckBox_RN.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			jCheckBox_RN.addActionListener(new setNotVisibleListener());
			jCheckBox_RN.setFont(fmeFrame.letra);
		}
		return jCheckBox_RN;
	}

	/**
	 * This method initializes jCheckBox_AR	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_AR()
	{
		if (jCheckBox_AR == null)
		{
			// Sets showIva and notifies accoes4, but, unlike Pro-rata, keeps the rate inputs
			// hidden.
			jCheckBox_AR = new JCheckBox();
			jCheckBox_AR.setBounds(new Rectangle(148, 58, 102, 22));
			jCheckBox_AR.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_AR.setText("Afectação Real");
			jCheckBox_AR.addActionListener(new showIVA());
			jCheckBox_AR.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
			jCheckBox_AR.addActionListener(new setNotVisibleListener());
			jCheckBox_AR.setFont(fmeFrame.letra);

		}
		return jCheckBox_AR;	
	}

	/**
	 * This method initializes jCheckBox_PR	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_PR()
	{
		if (jCheckBox_PR == null)
		{
			// The only VAT box wired to setVisibleListener, so choosing Pro-rata is the one way to
			// show the rate label and field.
			jCheckBox_PR = new JCheckBox();
			jCheckBox_PR.setBounds(new Rectangle(186, 79, 65, 16));
			jCheckBox_PR.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_PR.setText("Pro-rata");
			jCheckBox_PR.addActionListener(new showIVA());
			jCheckBox_PR.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			jCheckBox_PR.addActionListener(new setVisibleListener());
			jCheckBox_PR.setFont(fmeFrame.letra);
		}
		return jCheckBox_PR;
	}

	/**
	 * This method initializes jCheckBox_art9	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_art9()
	{
		if (jCheckBox_art9 == null)
		{
			// Behaves like Afectação Real: it sets showIva and hides the rate inputs.
			jCheckBox_art9 = new JCheckBox();
			jCheckBox_art9.setBounds(new Rectangle(476, 44, 71, 14));
			jCheckBox_art9.setFont(fmeFrame.letra);
			jCheckBox_art9.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_art9.setText("Art.º 9.º");
			jCheckBox_art9.addActionListener(new showIVA());
			jCheckBox_art9.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			jCheckBox_art9.addActionListener(new setNotVisibleListener());
		}
		return jCheckBox_art9;
	}

	/**
	 * This method initializes jCheckBox_art2	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_art2()
	{
		if (jCheckBox_art2 == null)
		{
			// Behaves like Regime Normal: it clears showIva and hides the rate inputs.
			jCheckBox_art2 = new JCheckBox();
			jCheckBox_art2.setBounds(new Rectangle(476, 58, 71, 22));
			jCheckBox_art2.setFont(fmeFrame.letra);
			jCheckBox_art2.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_art2.setText("Art.º 2.º");
			jCheckBox_art2.addActionListener(new dontShowIVA());
			jCheckBox_art2.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			jCheckBox_art2.addActionListener(new setNotVisibleListener());
		}
		return jCheckBox_art2;
	}

	/**
	 * This method initializes jCheckBox_art53	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_art53()
	{
		if (jCheckBox_art53 == null)
		{
			// Behaves like Regime Normal: it clears showIva and hides the rate inputs.
			jCheckBox_art53 = new JCheckBox();
			jCheckBox_art53.setBounds(new Rectangle(470, 79, 71, 16));
			jCheckBox_art53.setFont(fmeFrame.letra);
			jCheckBox_art53.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_art53.setText("Art.º 53.º");
			jCheckBox_art53.addActionListener(new dontShowIVA());
			jCheckBox_art53.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			jCheckBox_art53.addActionListener(new setNotVisibleListener());
		}
		return jCheckBox_art53;
	}

	/**
	 * Starts hidden. Its visibility is changed only by the two inner listener classes below.
	 */
	public JTextField getJTextField_Taxa()
	{
		if (jTextField_Taxa == null)
		{
			jTextField_Taxa = new JTextField();
			jTextField_Taxa.setBounds(new Rectangle(284, 79, 37, 16));
			jTextField_Taxa.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Taxa.setVisible(false);
		}
		return jTextField_Taxa;
	}

    /**
     * Hides the rate field and its label. Both already exist when a VAT box is clicked, because
     * getJPanel_EnquadramentoIva creates them before the panel is returned.
     */
    class setNotVisibleListener implements ActionListener{
        public void actionPerformed(ActionEvent arg0) {
       	 jTextField_Taxa.setVisible(false);
       	 jLabel_taxa.setVisible(false);
        }
    }
    
    /**
     * Shows the rate field and its label. It is attached only to the Pro-rata box.
     */
    class setVisibleListener implements ActionListener{
        public void actionPerformed(ActionEvent arg0) {
       	 jTextField_Taxa.setVisible(true);
       	 jLabel_taxa.setVisible(true);
        }
    }

	
    /**
     * The static flag is set before accoes4 is updated, so anything that reads showIva during
     * "inv_init" sees the new value. Being static, the flag is shared by every instance of this
     * page.
     */
    class showIVA implements ActionListener{
        public void actionPerformed(ActionEvent arg0) {
       	 showIva = true;
         CBData.accoes4.on_update("inv_init");
        }
    }
    
    /**
     * The counterpart of showIVA. It stores false in the shared static flag before sending the
     * same "inv_init" update to accoes4.
     */
    class dontShowIVA implements ActionListener{
        public void actionPerformed(ActionEvent arg0) {
       	 showIva = false;
         CBData.accoes4.on_update("inv_init");
        }
    }
    
    /**
	 * This method initializes jPanel_CAE	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_CAE()
	{
		// Builds the application-type panel with the Individual and Parceria boxes and the CAE
		// table. Its bounds here are temporary; positionPanels sets x 15, y 710, width 640.
		if (jPanel_CAE == null)
		{
			jLabel_titulo = new JLabel();
			jLabel_titulo.setBounds(new Rectangle(12, 10, 121, 18));
			jLabel_titulo.setText("Tipo de candidatura");
			jLabel_titulo.setFont(fmeFrame.letra_titulo);
			// The field is assigned before the scroll pane is built. getJTable_CAE calls
			// getJPanel_CAE again, and that inner call must see a non-null field, or it would
			// start building a second panel.
			jPanel_CAE = new JPanel();
			jPanel_CAE.setLayout(null);
			jPanel_CAE.setBorder(BorderFactory.createEtchedBorder());
			jPanel_CAE.setBounds(new Rectangle(10, 900, 636, 184));
			jPanel_CAE.add(jLabel_titulo, null);
			jPanel_CAE.add(getJScrollPane_CAE(), null);
			jPanel_CAE.add(getJCheckBoxInd(),null);
			jPanel_CAE.add(getJCheckBoxPar(),null);
			// The candidature group is formed after both boxes are added, so both join it along
			// with the hidden Clear box.
			this.getjButtonGroup_candidatura();
		}
		return jPanel_CAE;
	}

	/**
	 * This method initializes jScrollPane_CAE	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_CAE()
	{
		if (jScrollPane_CAE == null)
		{
			jScrollPane_CAE = new JScrollPane();
			// The table scrolls only vertically. It shows about six of its 18-pixel rows in a
			// 115-pixel-high viewport, after the border is taken off.
			jScrollPane_CAE.setBounds(new Rectangle(120, 55, 496, 115));
			jScrollPane_CAE.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_CAE.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_CAE.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_CAE.setViewportView(getJTable_CAE());
		}
		return jScrollPane_CAE;
	}

	/**
	 * This method initializes jTable_CAE	
	 * 	
	 * @return fme.JTable_Tip	
	 */
	public JTable_Tip getJTable_CAE()
	{
		if (jTable_CAE == null)
		{
			// Passes the CAE panel into the table. During first construction this re-enters
			// getJPanel_CAE, which returns the already assigned panel.
			jTable_CAE = new JTable_Tip(40, 31, getJPanel_CAE(), 60, 610);
			jTable_CAE.setRowHeight(18);
			jTable_CAE.setFont(fmeFrame.letra);
			jTable_CAE.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// Starts disabled. Only the Parceria box enables it; the Individual box and clear_page
			// disable it again.
			jTable_CAE.setEnabled(false);
		}
		return jTable_CAE;
	}

	/**
	 * This method initializes jPanel_CandidaturaParc	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_CandidaturaParc()
	{
		// Creates the panel with only its question label and no bounds, so a caller must size and
		// place it before it can be seen.
		if (jPanel_CandidaturaParc == null)
		{
			jLabel_Parceria = new JLabel();
			jLabel_Parceria.setBounds(new Rectangle(14, 14, 247, 18));
			jLabel_Parceria.setText("Trata-se de uma Candidatura em Parceria?");
			jLabel_Parceria.setFont(fmeFrame.letra);
			jPanel_CandidaturaParc = new JPanel();
			jPanel_CandidaturaParc.setLayout(null);
			jPanel_CandidaturaParc.setBorder(BorderFactory.createEtchedBorder());
			jPanel_CandidaturaParc.add(jLabel_Parceria, null);
		}
		return jPanel_CandidaturaParc;
	}

	/**
	 * This method initializes jCheckBox_Contactos_Sim1	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Contactos_Sim1()
	{
		if (jCheckBox_Contactos_Sim1 == null)
		{
			jCheckBox_Contactos_Sim1 = new JCheckBox();
			jCheckBox_Contactos_Sim1.setBounds(new Rectangle(295, 38, 62, 20));
			jCheckBox_Contactos_Sim1.setText("Sim");
			jCheckBox_Contactos_Sim1.setFont(fmeFrame.letra);
			// Because item events fire on both select and deselect, switching from Sim to Não
			// sends "dados_contacto" to CBData.Promotor twice, once from each box.
			jCheckBox_Contactos_Sim1.addItemListener(new ItemListener()
			{   
				public void itemStateChanged(ItemEvent e)
				{    
					CBData.Promotor.on_update("dados_contacto");
				}
			});
		}
		return jCheckBox_Contactos_Sim1;
	}

	/**
	 * This method initializes jCheckBox_Contactos_Nao1	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Contactos_Nao1()
	{
		if (jCheckBox_Contactos_Nao1 == null)
		{
			jCheckBox_Contactos_Nao1 = new JCheckBox();
			jCheckBox_Contactos_Nao1.setBounds(new Rectangle(355, 38, 62, 20));
			jCheckBox_Contactos_Nao1.setText("Não");
			jCheckBox_Contactos_Nao1.setFont(fmeFrame.letra);
			// Mirrors the Sim box: each state change, on or off, sends one "dados_contacto"
			// update.
			jCheckBox_Contactos_Nao1.addItemListener(new ItemListener()
			{   
				public void itemStateChanged(ItemEvent e)
				{    
					CBData.Promotor.on_update("dados_contacto");
				}
			});
		}
		return jCheckBox_Contactos_Nao1;
	}

	/**
	 * This method initializes jPanel_RegQualidade	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_RegQualidade()
	{
		// Assigns the panel field before building the scroll pane, so getJTable_RegQualidade,
		// which reads the field directly, receives this panel rather than null.
		if (jPanel_RegQualidade == null)
		{
			jLabel_tituloRegQualidade = new JLabel();
			jLabel_tituloRegQualidade.setBounds(new Rectangle(12, 10, 216, 18));
			jLabel_tituloRegQualidade.setText("Actividades Econ\u00f3micas do Promotor");
			jLabel_tituloRegQualidade.setFont(fmeFrame.letra_titulo);
			jPanel_RegQualidade = new JPanel();
			jPanel_RegQualidade.setLayout(null);
			jPanel_RegQualidade.setBorder(BorderFactory.createEtchedBorder());
			jPanel_RegQualidade.add(this.jLabel_tituloRegQualidade, null);
			jPanel_RegQualidade.add(getJScrollPane_RegQualidade(), null);
		}
		return jPanel_RegQualidade;
	}

	/**
	 * This method initializes jScrollPane_RegQualidade	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_RegQualidade()
	{
		if (jScrollPane_RegQualidade == null)
		{
			jScrollPane_RegQualidade = new JScrollPane();
			jScrollPane_RegQualidade.setBounds(new Rectangle(98, 36, 487, 130));
			jScrollPane_RegQualidade.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_RegQualidade.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_RegQualidade.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_RegQualidade.setViewportView(getJTable_RegQualidade());
		}
		return jScrollPane_RegQualidade;
	}

	/**
	 * This method initializes jTable_RegQualidade	
	 * 	
	 * @return fme.JTable_Tip	
	 */
	public JTable_Tip getJTable_RegQualidade()
	{
		if (jTable_RegQualidade == null)
		{
			// Uses the field, not the getter, so if this method runs before getJPanel_RegQualidade
			// has assigned the panel, the table gets null.
			jTable_RegQualidade = new JTable_Tip(25, 31, this.jPanel_RegQualidade);
			jTable_RegQualidade.setRowHeight(18);
			jTable_RegQualidade.setFont(fmeFrame.letra);
			jTable_RegQualidade.setName("RegQualidade_Tabela");
			jTable_RegQualidade.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTable_RegQualidade;
	}

	/**
	 * This method initializes jPanel_Promotor1   
	 * 	
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Promotor1()
	{
		// Builds a second contact block that repeats the address and contact rows of the entity
		// panel at y 68 to 172, under a Yes/No question at y 40.
		if (jPanel_Promotor1 == null)
		{
			jLabel_URL1 = new JLabel();
			jLabel_URL1.setBounds(new Rectangle(353, 172, 53, 18));
			jLabel_URL1.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_URL1.setText("URL");
			jLabel_URL1.setFont(fmeFrame.letra);
			jLabel_EMail1 = new JLabel();
			jLabel_EMail1.setBounds(new Rectangle(345, 147, 61, 18));
			jLabel_EMail1.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_EMail1.setText("E-mail");
			jLabel_EMail1.setFont(fmeFrame.letra);
			jLabel_Telefax1 = new JLabel();
			jLabel_Telefax1.setBounds(new Rectangle(17, 172, 84, 18));
			jLabel_Telefax1.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel_Telefax1.setText("Telefax");
			jLabel_Telefax1.setFont(fmeFrame.letra);
			jLabel_Telefone1 = new JLabel();
			jLabel_Telefone1.setBounds(new Rectangle(17, 147, 85, 18));
			jLabel_Telefone1.setText("Telefone(s)");
			jLabel_Telefone1.setFont(fmeFrame.letra);
			jLabel_Concelho1 = new JLabel();
			jLabel_Concelho1.setBounds(new Rectangle(17, 118, 84, 18));
			jLabel_Concelho1.setText("Concelho");
			jLabel_Concelho1.setFont(fmeFrame.letra);
			jLabel_Distrito1 = new JLabel();
			jLabel_Distrito1.setBounds(new Rectangle(326, 118, 83, 18));
			jLabel_Distrito1.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_Distrito1.setText("Distrito");
			jLabel_Distrito1.setFont(fmeFrame.letra);
			jLabel_CodPostal1 = new JLabel();
			jLabel_CodPostal1.setBounds(new Rectangle(326, 93, 83, 18));
			jLabel_CodPostal1.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_CodPostal1.setText("Código Postal");
			jLabel_CodPostal1.setFont(fmeFrame.letra);
			jLabel_Localidade1 = new JLabel();
			jLabel_Localidade1.setBounds(new Rectangle(17, 93, 83, 18));
			jLabel_Localidade1.setText("Localidade");
			jLabel_Localidade1.setFont(fmeFrame.letra);
			jLabel_Morada1 = new JLabel();
			jLabel_Morada1.setBounds(new Rectangle(17, 68, 166, 18));
			jLabel_Morada1.setText("Morada");
			jLabel_Morada1.setFont(fmeFrame.letra);
			jLabel_Contactos1 = new JLabel();
			jLabel_Contactos1.setBounds(new Rectangle(17, 40, 250, 18));
			jLabel_Contactos1.setText("Dados de contacto diferentes dos da Sede Social?");
			jLabel_Contactos1.setFont(fmeFrame.letra);
			jLabel_Promotor1 = new JLabel();
			jLabel_Promotor1.setBounds(new Rectangle(12, 10, 606, 18));
			jLabel_Promotor1.setText("Contactos do Promotor para Efeitos da Operação");
			jLabel_Promotor1.setFont(fmeFrame.letra_titulo);
			jPanel_Promotor1 = new JPanel();
			jPanel_Promotor1.setLayout(null);
			jPanel_Promotor1.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Promotor1.add(jLabel_Promotor1, null);
			jPanel_Promotor1.add(jLabel_Contactos1, null);
			jPanel_Promotor1.add(jLabel_Morada1, null);
			jPanel_Promotor1.add(getJTextField_Morada1(), null);
			jPanel_Promotor1.add(jLabel_Localidade1, null);
			jPanel_Promotor1.add(getJTextField_Localidade1(), null);
			jPanel_Promotor1.add(jLabel_CodPostal1, null);
			jPanel_Promotor1.add(getJTextField_CodPostal1(), null);
			jPanel_Promotor1.add(getJTextField_LocPostal1(), null);
			jPanel_Promotor1.add(jLabel_Distrito1, null);
			jPanel_Promotor1.add(getJComboBox_Distrito1(), null);
			jPanel_Promotor1.add(jLabel_Concelho1, null);
			jPanel_Promotor1.add(getJComboBox_Concelho1(), null);
			jPanel_Promotor1.add(jLabel_Telefone1, null);
			jPanel_Promotor1.add(getJTextField_Telefone1(), null);
			jPanel_Promotor1.add(jLabel_Telefax1, null);
			jPanel_Promotor1.add(getJTextField_Telefax1(), null);
			jPanel_Promotor1.add(jLabel_EMail1, null);
			jPanel_Promotor1.add(getJTextField_EMail1(), null);
			jPanel_Promotor1.add(jLabel_URL1, null);
			jPanel_Promotor1.add(getJTextField_URL1(), null);
			jPanel_Promotor1.add(getJCheckBox_Contactos_Sim1(), null);
			jPanel_Promotor1.add(getJCheckBox_Contactos_Nao1(), null);
			// Both contact boxes exist at this point, so both join the group.
			this.getJButtonGroup_Contactos();
		}
		return jPanel_Promotor1;
	}

	/**
	 * This method initializes jTextField_Morada1 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_Morada1()
	{
		if (jTextField_Morada1 == null)
		{
			jTextField_Morada1 = new JTextField();
			jTextField_Morada1.setBounds(new Rectangle(181, 68, 442, 18));
			jTextField_Morada1.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Morada1.setFont(fmeFrame.letra);
		}
		return jTextField_Morada1;
	}

	/**
	 * This method initializes jTextField_Localidade1 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_Localidade1()
	{
		if (jTextField_Localidade1 == null)
		{
			jTextField_Localidade1 = new JTextField();
			jTextField_Localidade1.setBounds(new Rectangle(100, 93, 210, 18));
			jTextField_Localidade1.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Localidade1.setFont(fmeFrame.letra);
		}
		return jTextField_Localidade1;
	}

	/**
	 * This method initializes jTextField_CodPostal1 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_CodPostal1()
	{
		if (jTextField_CodPostal1 == null)
		{
			jTextField_CodPostal1 = new JTextField();
			jTextField_CodPostal1.setBounds(new Rectangle(414, 93, 60, 18));
			jTextField_CodPostal1.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_CodPostal1.setFont(fmeFrame.letra);
		}
		return jTextField_CodPostal1;
	}

	/**
	 * This method initializes jTextField_LocPostal1 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_LocPostal1()
	{
		if (jTextField_LocPostal1 == null)
		{
			jTextField_LocPostal1 = new JTextField();
			jTextField_LocPostal1.setBounds(new Rectangle(479, 93, 145, 18));
			jTextField_LocPostal1.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_LocPostal1.setFont(fmeFrame.letra);
		}
		return jTextField_LocPostal1;
	}

	/**
	 * This method initializes jComboBox_Distrito1 
	 * @return fme.SteppedComboBox
	 */
	public SteppedComboBox getJComboBox_Distrito1()
	{
		if (jComboBox_Distrito1 == null)
		{
			jComboBox_Distrito1 = new SteppedComboBox();
			jComboBox_Distrito1.setBounds(new Rectangle(414, 118, 210, 18));
			jComboBox_Distrito1.setFont(fmeFrame.letra);
			jComboBox_Distrito1.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_Distrito1.setBackground(Color.WHITE);
			// Runs the "distrito2" check on each selection change, the second-address counterpart
			// of the "distrito" check. Exceptions are swallowed.
			jComboBox_Distrito1.addActionListener(new ActionListener()
			{   
				public void actionPerformed(ActionEvent e)
				{
					try
					{
						CBData.Promotor.getByName("distrito2").vldOnline();
					}
					catch (Exception e1)
					{
					}
				}
			});
		}
		return jComboBox_Distrito1;
	}

	/**
	 * This method initializes jComboBox_Concelho1 
	 * @return fme.SteppedComboBox
	 */
	public SteppedComboBox getJComboBox_Concelho1()
	{
		if (jComboBox_Concelho1 == null)
		{
			jComboBox_Concelho1 = new SteppedComboBox();
			jComboBox_Concelho1.setBounds(new Rectangle(100, 118, 210, 18));
			jComboBox_Concelho1.setFont(fmeFrame.letra);
			jComboBox_Concelho1.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_Concelho1.setBackground(Color.WHITE);
			// Runs the "concelho2" check on each selection change. Any exception is ignored.
			jComboBox_Concelho1.addActionListener(new ActionListener()
			{   
				public void actionPerformed(ActionEvent e)
				{
					try
					{
						CBData.Promotor.getByName("concelho2").vldOnline();
					}
					catch (Exception e1)
					{
					}
				}
			});
		}
		return jComboBox_Concelho1;
	}

	/**
	 * This method initializes jTextField_Telefone1 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_Telefone1()
	{
		if (jTextField_Telefone1 == null)
		{
			jTextField_Telefone1 = new JTextField();
			jTextField_Telefone1.setBounds(new Rectangle(100, 147, 210, 18));
			jTextField_Telefone1.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Telefone1.setFont(fmeFrame.letra);
		}
		return jTextField_Telefone1;
	}

	/**
	 * This method initializes jTextField_Telefax1 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_Telefax1()
	{
		if (jTextField_Telefax1 == null)
		{
			jTextField_Telefax1 = new JTextField();
			jTextField_Telefax1.setBounds(new Rectangle(100, 172, 210, 18));
			jTextField_Telefax1.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Telefax1.setFont(fmeFrame.letra);
		}
		return jTextField_Telefax1;
	}

	/**
	 * This method initializes jTextField_EMail1 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_EMail1()
	{
		if (jTextField_EMail1 == null)
		{
			jTextField_EMail1 = new JTextField();
			jTextField_EMail1.setBounds(new Rectangle(414, 147, 210, 18));
			jTextField_EMail1.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_EMail1.setFont(fmeFrame.letra);
		}
		return jTextField_EMail1;
	}

	/**
	 * This method initializes jTextField_URL1 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_URL1()
	{
		if (jTextField_URL1 == null)
		{
			jTextField_URL1 = new JTextField();
			jTextField_URL1.setBounds(new Rectangle(414, 172, 210, 18));
			jTextField_URL1.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_URL1.setFont(fmeFrame.letra);
		}
		return jTextField_URL1;
	}
	
	/**
	 * Toggles the second contact block as a whole. Text fields use setEditable, so their contents
	 * stay selectable. Combos use setEnabled, because on a JComboBox setEditable controls free
	 * text entry, not locking. Every target field must already exist; getJPanel_Promotor1 or the
	 * individual getters must have run first, or this throws NullPointerException.
	 */
	public void setEnabledContactos(boolean boo)
	{
		this.jTextField_Morada1.setEditable(boo);
		this.jTextField_Localidade1.setEditable(boo);
		this.jTextField_CodPostal1.setEditable(boo);
		this.jTextField_LocPostal1.setEditable(boo);
		this.jComboBox_Concelho1.setEnabled(boo);
		this.jComboBox_Distrito1.setEnabled(boo);
		this.jTextField_Telefone1.setEditable(boo);
		this.jTextField_EMail1.setEditable(boo);
		this.jTextField_Telefax1.setEditable(boo);
		this.jTextField_URL1.setEditable(boo);
	}

	/**
	 * This method initializes jTextField_NIFAP 
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_NIFAP()
	{
		if (jTextField_NIFAP == null)
		{
			jTextField_NIFAP = new JTextField();
			jTextField_NIFAP.setBounds(new Rectangle(414, 67, 106, 18));
			jTextField_NIFAP.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_NIFAP.setFont(fmeFrame.letra);
		}
		return jTextField_NIFAP;
	}

	/**
	 * This method initializes jTextField_dataconst 
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_dataconst()
	{
		if (jTextField_dataconst == null)
		{
			jTextField_dataconst = new JFormattedTextField();
			jTextField_dataconst.setBounds(new Rectangle(160, 259, 80, 18));
			jTextField_dataconst.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_dataconst.setFont(fmeFrame.letra);
		}
		return jTextField_dataconst;
	}

	/**
	 * This method initializes jTextField_datainicio 
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_datainicio()
	{
		if (jTextField_datainicio == null)
		{
			jTextField_datainicio = new JFormattedTextField();
			jTextField_datainicio.setBounds(new Rectangle(160, 284, 80, 18));
			jTextField_datainicio.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_datainicio.setFont(fmeFrame.letra);
		}
		return jTextField_datainicio;
	}
	/**
	 * This method initializes jComboBox_Cae 
	 * 	
	 * @return fme.SteppedComboBox
	 */
	public SteppedComboBox getJComboBox_Cae()
	{
		if (jComboBox_Cae == null)
		{
			jComboBox_Cae = new SteppedComboBox();
			jComboBox_Cae.setBounds(new Rectangle(100, 236, 524, 18));
			jComboBox_Cae.setFont(fmeFrame.letra);
			jComboBox_Cae.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_Cae.setBackground(Color.WHITE);
			// Each selection change sends the "cae1" key and the chosen item's text to
			// CBData.Promotor.on_updateCae.
			jComboBox_Cae.addActionListener(new ActionListener() 
			{   
				public void actionPerformed(ActionEvent e)
				{
					try
					{
						// When nothing is selected, getSelectedItem returns null and toString
						// throws. The catch drops it, so clearing the combo sends no update.
						CBData.Promotor.on_updateCae("cae1",((SteppedComboBox)e.getSource()).getSelectedItem().toString());
					}
					catch (Exception e1)
					{
					}
				}
			});
		}
		return jComboBox_Cae;
	}
	/**
	 * This method initializes jComboBox_jur
	 * 	
	 * @return fme.SteppedComboBox
	 */
	public SteppedComboBox getJComboBox_jur()
	{
		// No listener is attached, so picking a legal form causes no update from this page; its
		// value is read through the getter.
		if (jComboBox_jur == null)
		{
			jComboBox_jur = new SteppedComboBox();
			jComboBox_jur.setBounds(new Rectangle(414, 259, 210, 18));
			jComboBox_jur.setFont(fmeFrame.letra);
			jComboBox_jur.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_jur.setBackground(Color.WHITE);
		}
		return jComboBox_jur;
	}

	/**
	 * Choosing Individual disables the CAE table and empties CBData.PromCae, so any rows entered
	 * under Parceria are lost.
	 */
	public JCheckBox getJCheckBoxInd()
	{
		if(jCheckBoxInd==null)
		{
			jCheckBoxInd=new JCheckBox();
			jCheckBoxInd.setBounds(new Rectangle(18,60,84,18));
			jCheckBoxInd.setText("Individual");
			jCheckBoxInd.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// The table is disabled before the data is cleared, so it is no longer
					// editable by the time its rows are removed.
					getJTable_CAE().setEnabled(false);
					CBData.PromCae.clear();
				}
			});
		}
		return jCheckBoxInd;
	}
	
	/**
	 * Choosing Parceria only enables the CAE table. Unlike Individual, it leaves CBData.PromCae
	 * untouched.
	 */
	public JCheckBox getJCheckBoxPar()
	{
		if (jCheckBoxPar==null)
		{
			jCheckBoxPar=new JCheckBox();
			jCheckBoxPar.setBounds(new Rectangle(18,88,86,18));
			jCheckBoxPar.setText("Parceria");
			jCheckBoxPar.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// Goes through the getter, which returns the existing table, so this enables
					// the same instance that is shown in the panel.
					getJTable_CAE().setEnabled(true);
				}
			});
		}
		return jCheckBoxPar;
	}
	
}
