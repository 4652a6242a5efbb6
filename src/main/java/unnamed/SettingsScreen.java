/*
 * Builds a settings view with three tabs. initialize creates the tab bar once, and buildMode then
 * records the chosen ViewMode, highlights its tab and lays out the general, search or privacy
 * content. Tab clicks go through Gui.showMode, and onModeChange queues a rebuild on the Swing
 * event thread. Most controls are tied to shared settings objects (AppSettings, Gui.searchOptions,
 * PrivacySettings) through bind or listener calls. The general tab's minecraftClosed dropdown is
 * kept in a field so that refreshModeBox can resync it from outside.
 */
package unnamed;

import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.SwingUtilities;

/**
 * Settings view with a general, a search and a privacy tab.
 */
public class SettingsScreen extends ModeView<ViewMode> {

  /**
   * The number of tabs in the configuration component
   */
  private static final int NUM_TABS = 3;
  /**
   * The text keys of the tabs in the configuration component
   */
  private static final String[] TAB_KEYS = new String[NUM_TABS];


  static {
    // The post-increment counter fills the keys in display order. Their positions have to match
    // the listener indexes 0 to 2 set up in initialize.
    int t = 0;
    TAB_KEYS[t++] = "setGen";
    TAB_KEYS[t++] = "setSearch";
    TAB_KEYS[t++] = "setPriv";
  }
  /**
   * The tab bar to change between tabs
   */
  private TabBar tabBar;
  /**
   * The currently selected tab
   */
  private ViewMode mode = ViewMode.SETTINGS_GENERAL;
  /**
   * The dropdown of the minecraftClosed setting in the general tab
   */
  @MaybeNull
  private DropDown modeBox;


  @Override
  public void initialize() {
    final ActionListener[] tabs = new ActionListener[NUM_TABS];
    // Each listener asks Gui to show this view in one tab's mode rather than building the tab
    // itself.
    tabs[0] = e -> Gui.showMode(this, ViewMode.SETTINGS_GENERAL);
    tabs[1] = e -> Gui.showMode(this, ViewMode.SETTINGS_SEARCH);
    tabs[2] = e -> Gui.showMode(this, ViewMode.SETTINGS_PRIVACY);

    // The tab bar exists only after this call. buildMode uses it without a null check, so
    // initialize has to run before any mode is built.
    this.tabBar = new SettingsTabBar(this, IndexedPlacement.inside(this, "[[<15>m,[[<>61<>", 6), tabs, TAB_KEYS);
  }

  @Override
  protected void buildMode(@NeverNull final ViewMode mode) {
    // The mode is stored first because getHelpPath, getMode and getCurrentState all read this
    // field. Any mode other than the three settings modes throws.
    this.mode = mode;
    this.tabBar.selectTab(this.mode.getTabIndex());
    if (this.mode == ViewMode.SETTINGS_GENERAL) {
      this.buildGeneralTab();
    } else if (this.mode == ViewMode.SETTINGS_SEARCH) {
      this.buildSearchTab();
    } else if (this.mode == ViewMode.SETTINGS_PRIVACY) {
      this.buildPrivacyTab();
    } else {
      throw new IllegalArgumentException("illegal mode " + this.mode);
    }
  }

  /**
   * Builds the general settings tab: display, game and structure sections, followed by a button to
   * restore the default settings.
   */
  private void buildGeneralTab() {
    // The panel spans the content area, and every section below is placed inside it or relative to
    // a widget already placed.
    final BackgroundPanel cont = new BackgroundPanel(RelativePlacement.inside(this, "||<30>M750<30>,[[<76>1000"), Theme.panelColor());

    final SectionHeader disSet = new SectionHeader(RelativePlacement.inside(cont, "[[<>m<>,[[p")).withText("dis");
    disSet.setFont(Theme.headerFont());

    DropDown windowBox = SettingWidgets.dropDown(AppSettings.openWindow, RelativePlacement.relativeTo("]]p,[]s", disSet));
    new DescriptionLabel(RelativePlacement.relativeTo("[[p,||p", disSet, windowBox)).withText("opWin");

    OptionCheckBox tips = SettingWidgets.checkBox(AppSettings.showTips, RelativePlacement.relativeTo("]]p<>,[]p", windowBox), "");
    new DescriptionLabel(RelativePlacement.relativeTo("[[p,||p", disSet, tips)).withRawText(Lang.get("se.showTips"));

    // Kept in a field so refreshModeBox can update it later; the field stays null until the
    // general tab has been built at least once.
    this.modeBox = SettingWidgets.dropDown(AppSettings.minecraftClosed, RelativePlacement.relativeTo("]]p<>,[]p", tips));
    new DescriptionLabel(RelativePlacement.relativeTo("[[p,||p", disSet, this.modeBox)).withText("setMCClosed");

    // Each section header is placed below the last widget of the previous section, so the sections
    // stack top to bottom.
    final SectionHeader gamSet = new SectionHeader(RelativePlacement.relativeTo("[[<>m<>,[]<27>p", disSet, this.modeBox)).withText("game");
    gamSet.setFont(Theme.headerFont());

    DropDown dropExpl = SettingWidgets.dropDown(AppSettings.explosionDrops, RelativePlacement.relativeTo("]]p,[]s", gamSet));
    DescriptionLabel dropExplB = new DescriptionLabel(RelativePlacement.relativeTo("[[p,||p", gamSet, dropExpl)).withText("dropExpl");

    OptionCheckBox dropSurvi = SettingWidgets.checkBox(AppSettings.survivalDrops, RelativePlacement.relativeTo("]]p,[]<20>p", gamSet, dropExplB), "");
    new DescriptionLabel(RelativePlacement.relativeTo("[[p,||p", gamSet, dropSurvi)).withText("dropSurvi");

    final SectionHeader strSet = new SectionHeader(RelativePlacement.relativeTo("[[<>m<>,[]<27>p", gamSet, dropSurvi)).withText("strSet");
    strSet.setFont(Theme.headerFont());

    OptionCheckBox flattenArea = SettingWidgets.checkBox(AppSettings.flattenArea, RelativePlacement.relativeTo("]]p,[]p", strSet), "");
    new DescriptionLabel(RelativePlacement.relativeTo("[[p,||p", strSet, flattenArea)).withText("flattenArea");

    // Resets every AppSettings value to its default; the button sits below the last checkbox.
    new ActionButton(RelativePlacement.relativeTo("V[[<>p<>,[]<35>30<>", flattenArea))
        .onClick(e -> AppSettings.get().resetToDefaults())
        .withText("defSet");

    // The general tab uses a fixed content size of 600 by 495.
    this.setContentSize(600, 495);
  }

  /**
   * Builds the search settings tab: filter and sort dropdowns, the sort order buttons, a slider for
   * the number of results per page and buttons to reset the options or to run the search again.
   */
  private void buildSearchTab() {
    // The item labels are fetched up front so that boxWidth can be measured against all of them
    // before any dropdown is created.
    final String[] srcs =
        Lang.getAll("c.", new String[]{"projl", "titlel", "tagsl", "urll"});
    final String[] blks =
        Lang.getAll("c.", new String[]{"nr", "b1l", "b2l", "b3l", "b4l", "b5l"});
    final String[] ara =
        Lang.getAll("c.", new String[]{"nr", "a1", "a2", "a3", "a4", "a5"});
    final String[] ords =
        Lang.getAll("i.", new String[]{"rnk", "blk", "are", "dls", "vws", "fav", "dia", "com", "udt",
            "pst"});
    // The widest label among all four lists plus 45 gives one shared width, so all four dropdowns
    // line up. ext places each dropdown with that width below its anchor.
    final int boxWidth = UiUtil.maxWidth(Theme.font(), srcs, blks, ara, ords) + 45;
    final String ext = "V]]" + boxWidth + ",[]s";

    final BackgroundPanel cont = new BackgroundPanel(RelativePlacement.inside(this, "||<30>M750<30>,[[<76>1000"), Theme.panelColor());

    final SearchOptions data = Gui.searchOptions;
    SectionHeader src = new SectionHeader(RelativePlacement.inside(cont, "[[<>m<>,[[p")).withText("filter");
    src.setFont(Theme.headerFont());

    // Each dropdown gets its items first, and then the matching setting of Gui.searchOptions is
    // bound to it.
    DropDown sourceBox =
        new SearchSourceSelector(this, RelativePlacement.relativeTo(ext, src), data)
            .withItems(srcs);
    data.sourceSetting.bind(sourceBox);
    new DescriptionLabel(RelativePlacement.relativeTo("[[p,||p", src, sourceBox)).withText("searchSrc");

    DropDown blockBox =
        new NumBlockSelector(this, RelativePlacement.relativeTo(ext, sourceBox), data)
            .withItems(blks);
    data.blockSetting.bind(blockBox);
    new DescriptionLabel(RelativePlacement.relativeTo("[[p,||p", src, blockBox)).withText("numBlk");

    DropDown areaBox =
        new AreaSelector(this, RelativePlacement.relativeTo(ext, blockBox), data)
            .withItems(ara);
    data.areaSetting.bind(areaBox);
    new DescriptionLabel(RelativePlacement.relativeTo("[[p,||p", src, areaBox)).withText("area");

    SectionHeader sort = new SectionHeader(RelativePlacement.relativeTo("[[<>m<>,[]<27>p", src, areaBox)).withText("sort");
    sort.setFont(Theme.headerFont());

    final DropDown srt =
        new SortSelector(this, RelativePlacement.relativeTo(ext, sort), data)
            .withItems(ords);
    new DescriptionLabel(RelativePlacement.relativeTo("V[[p,||p", srt)).withText("srt");
    data.sortSetting.bind(srt);

    // The group makes the descending and ascending buttons mutually exclusive. Only descl is bound
    // to orderSetting; ascl is selected according to isDescending when the tab is built.
    final ButtonGroup sortB = new ButtonGroup();
    final OptionButton descl = new DescendingOrderButton(this, RelativePlacement.relativeTo("[[<>p,[]p", srt), sortB, data).withText("descl");
    data.orderSetting.bind(descl);

    final OptionButton ascl = new OptionButton(RelativePlacement.relativeTo("[[<>p,[]p<>", srt, descl), sortB).withText("ascl");
    if (data.orderSetting.isDescending()) {
      descl.select();
    } else {
      ascl.select();
    }

    SectionHeader sets = new SectionHeader(RelativePlacement.relativeTo("[[<>m<>,[]<27>p", src, ascl)).withText("othSet");
    sets.setFont(Theme.headerFont());

    // The slider covers 25 to 250 and starts at the stored results-per-page value.
    final ValueSlider ctrl =
        new ValueSlider(RelativePlacement.relativeTo("V]]" + boxWidth + ",[]40", sets), 25, 250,
            AppSettings.resultsPerPage.getValue());
    ctrl.enableTicks();
    ctrl.setTicks(25, 50, 100, 150, 200, 250);
    // The onChange handler writes the slider value into the setting, and the listener added next
    // pushes setting changes back into the slider. Together they keep both in step, for example
    // when the reset button below restores the default.
    ctrl.onChange(e ->
        AppSettings.resultsPerPage.setValue(ctrl.getValue()), true);
    AppSettings.resultsPerPage.addListener(setting -> {
      ctrl.updateValue(setting.getValue());
    });

    new DescriptionLabel(RelativePlacement.relativeTo("V[[p,||p", ctrl)).withText("resPP");

    final ActionButton defSet = new ActionButton(RelativePlacement.relativeTo("V[[p<>,[]<35>30<>", ctrl));
    // Resets the search options and the results-per-page setting; the slider then follows through
    // its listener.
    defSet.onClick(e -> {
      data.reset();
      AppSettings.resultsPerPage.reset();
    });
    defSet.withText("defSet");

    final ActionButton execute = new ActionButton(RelativePlacement.relativeTo("V]]<>p,[]<35>30<>", ctrl));
    // Reruns the search with the current query in SEARCH_ALL mode and brings the search view's
    // window forward.
    execute.onClick(e -> {
      data.search(Gui.searchView, data.getQuery(), SearchMode.SEARCH_ALL);
      Gui.searchView.getWindow().activate();
    });
    // The button is disabled when no query exists, since the search needs one.
    execute.withText("advSearch").setEnabled(data.getQuery() != null);

    // The width follows the right edge of the sort dropdown plus a margin of 20, so it grows with
    // boxWidth.
    this.setContentSize(srt.getX() + srt.getWidth() + 20, 610);
  }

  /**
   * Builds the privacy settings tab: a preset dropdown followed by four sections, each with a
   * heading, a description and a tab listing its settings.
   */
  private void buildPrivacyTab() {
    final HtmlLabel header = new HtmlLabel(RelativePlacement.inside(this,
        "[[<30>m<45>,[[<76>p")).withText("ps");
    // The array is sized by the number of category keys and handed over before the loop fills it.
    // Since the registry gets the array reference, entries written later are visible through it.
    final PrivacyTab[] tabs = new PrivacyTab[PrivacySettings.categoryKeys.length];
    PrivacySettings.registerTabs(tabs);

    // The dropdown is indented by the width of the preset label plus 30.
    final int len = UiUtil.maxDefaultWidth(new String[]{Lang.get("te.preSet")}) + 30;
    final DropDown preSets =
        new DropDown(RelativePlacement.relativeTo("[[<" + len + ">p,[]s<45>", this.tabBar, header)).withItemKeys("preSet0", "preSet1",
            "preSet2", "preSet3");
    PrivacySettings.registerPresetBox(preSets);
    // The dropdown index runs opposite to the preset level: index = 3 - level, so level 3 shows
    // index 0 and level 0 shows index 3.
    preSets.setSelectedIndex(3 - PrivacyPreset.level.getValue());
    preSets.onSelect(e -> {
      final int index = preSets.getSelectedIndex();
      // Index 0 applies nothing; index 2, for example, applies level 3 - 2 = 1.
      if (index > 0) {
        PrivacyPreset.apply(3 - index);
      }
    });
    new DescriptionLabel(RelativePlacement.relativeTo("][p,||p", preSets)).withText("preSet");

    // Description labels of the sections, read by TabContentPanel for its height
    final DescriptionLabel[] contents = new DescriptionLabel[5];

    SettingControl above = preSets;
    // The loop builds sections 1 to 4, while c = i - 1 indexes tabs and categoryKeys from 0. above
    // advances to each new list tab, so every section is placed below the previous one.
    for (int i = 1; i < 5; i++) {
      final int c = i - 1;
      FixedHeightPanel panel =
          new FixedHeightPanel(IndexedPlacement.relativeTo("V[[<>m<>,[]<25>45", above, i), 61, Theme.panelColor());
      new SectionHeader(RelativePlacement.inside(panel, "[[m,]]<>p<>")).withText("ps" + i);

      // TabContentPanel reads contents[i] when its bounds are set. Until the label is stored on
      // the next line it keeps the height it was given; afterwards its height is the label's
      // preferred height plus the theme spacing.
      final TabContentPanel tab =
          new TabContentPanel(this, IndexedPlacement.relativeTo("V[[<>m<>,[]<70>30", above, i),
              Theme.panelColor(), contents, i);
      contents[i] = new DescriptionLabel(RelativePlacement.inside(tab, "[[<30>m<30>,[[p<>")).withText("ps" + i);

      panel = new FixedHeightPanel(IndexedPlacement.relativeTo("V[[<>m<>,[]<>45", tab, i), 106, Theme.panelColor());
      final ScrollPanel scroll =
          new ScrollPanel(IndexedPlacement.scrollInside(panel, "[[<30>m<30>,]]<>30<>"));
      tabs[c] =
          new PrivacyListTab(this, RelativePlacement.relativeTo("V[[<30>m<30>,[]<45>p<30>", tab), scroll, c)
              .withTexts("tab" + i, "head", PrivacySettings.categoryKeys[c], 4)
              .withColumnWeights(0.2f, 0.4f, 0.4f, 0.0f);
      above = tabs[c];
      // Stores each list tab's model in PrivacySettings under the same category index c.
      PrivacySettings.tabValues[c] = tabs[c].getModel();
    }
    // Attaches the last element of the tabs array to the component helper with the value 700.
    Gui.componentHelper.attach(tabs[tabs.length - 1], 700);
  }

  /**
   * Updates the minecraftClosed dropdown of this component to the setting's current index.
   */
  public void refreshModeBox() {
    // modeBox is null until the general tab has been built; the index is only set when it differs
    // from the setting's.
    if (this.modeBox != null) {
      final int modeNum = AppSettings.minecraftClosed.getIndex();
      if (this.modeBox.getSelectedIndex() != modeNum) {
        this.modeBox.setSelectedIndex(modeNum);
      }
    }
  }

  /**
   * Returns the constant of the currently selected tab in this settings screen.
   *
   * @return the currently selected tab constant
   */
  public ViewMode getMode() {
    return this.mode;
  }

  /**
   * Returns the currently selected mode of this configuration panel.
   *
   * @return the currently selected mode
   */
  public ViewMode getSelectedMode() {
    // Returns the same field as getMode.
    return this.mode;
  }

  @Override
  public void onModeChange(final ViewMode view) {
    // The rebuild is queued with invokeLater, so it runs later on the Swing event thread instead
    // of inside the current call.
    SwingUtilities.invokeLater(this::rebuild);
  }

  @Override
  public @NeverNull String getHelpPath() {
    // The help path is "settings/" followed by the current mode's path name.
    return "settings/" + this.mode.getPathName();
  }

  @Override
  public @NeverNull ViewType getViewType() {
    return ViewType.VIEW_SETTINGS;
  }

  @Override
  public int getOrder() {
    return 4;
  }

  @Override
  public Object getCurrentState() {
    // The state reported for this view is the selected tab's mode.
    return this.getSelectedMode();
  }
}
