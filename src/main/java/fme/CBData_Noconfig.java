package fme;

/**
 * The data built when no user configuration (cfg-default.xml) is found: created and emptied at
 * once, as fmeMain does with CBData otherwise.
 */
class CBData_Noconfig extends CBData {
  CBData_Noconfig() {
    super();
    clear();
  }
}
