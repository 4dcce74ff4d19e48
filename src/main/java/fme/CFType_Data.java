package fme;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates written yyyy-MM-dd.
 */
class CFType_Data extends CFType {
  static final SimpleDateFormat FMT = new SimpleDateFormat("yyyy-MM-dd");
  static {
    FMT.setLenient(false);
  }

  CFType_Data() {
    super("\\d{4}-\\d{2}-\\d{2}", "Data inv\u00e1lida. Utilize o formato aaaa-mm-dd.");
  }

  @Override
  boolean vld(String s) {
    return s.length() == 0 || parse_date(s) != null;
  }

  /** The date, or null when the text is empty or not a valid yyyy-MM-dd date. */
  static Date parse_date(String s) {
    if (s == null || !s.trim().matches("\\d{4}-\\d{2}-\\d{2}")) return null;
    ParsePosition p = new ParsePosition(0);
    Date d = FMT.parse(s.trim(), p);
    return p.getIndex() == s.trim().length() ? d : null;
  }
}
