package fme;

/**
 * Type of a field or table column: what the user may type in it. An empty text is always
 * accepted; required fields are checked by the validations.
 */
class CFType {
  String regex;
  String msg;

  CFType(String regex, String msg) {
    this.regex = regex;
    this.msg = msg;
  }

  boolean vld(String s) {
    return s.length() == 0 || s.matches(regex);
  }
}
