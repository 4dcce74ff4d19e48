package fme;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Helpers for the numbers that fields and table cells keep as text, and for the page captions,
 * which read "N. Título" (e.g. "1. Caracterização da Entidade").
 */
class _lib {

  /** "1230", "1230.5" or "1230,5"; empty or not a number gives 0. */
  static double to_double(String s) {
    if (s == null || s.trim().length() == 0) return 0;
    try {
      return Double.parseDouble(s.trim().replace(',', '.'));
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  /** Rounded to cents; a whole number is written without decimals (2230, 111.5). */
  static String to_string(double d) {
    double r = round(d);
    if (r == Math.rint(r)) return String.valueOf((long) r);
    return String.valueOf(r);
  }

  static double round(double d) {
    return Math.round(d * 100) / 100.0;
  }

  /** Portuguese money format: 2230 gives "2.230,00". */
  static String to_format(double d) {
    DecimalFormatSymbols s = new DecimalFormatSymbols();
    s.setDecimalSeparator(',');
    s.setGroupingSeparator('.');
    s.setMinusSign('-');
    return new DecimalFormat("#,##0.00", s).format(d);
  }

  /** "1. Caracterização da Entidade" gives "Caracterização da Entidade". */
  static String get_titulo(String caption) {
    int i = caption.indexOf(". ");
    return i < 0 ? caption : caption.substring(i + 2);
  }

  /** "1. Caracterização da Entidade" gives "Página 1". */
  static String get_pagina(String caption) {
    int i = caption.indexOf(". ");
    return i < 0 ? "" : "P\u00e1gina " + caption.substring(0, i);
  }
}
