/*
 * Declares eighteen public static int constants numbered 0 through 17, one per name, in the
 * alphabetical order of the names, so no two names share a value.
 */
package com.beltebex.core;

public class BR {
  /**
   * _all takes 0, ahead of every named constant, which start at amount = 1.
   */
  public static final int _all = 0;

  public static final int amount = 1;

  public static final int data = 2;

  public static final int homeData = 3;

  public static final int index = 4;

  public static final int item = 5;

  public static final int label = 6;

  public static final int locationClick = 7;

  public static final int orderPrePaymentCount = 8;

  public static final int orderToBeDeliveredCount = 9;

  public static final int selected = 10;

  public static final int status_1 = 11;

  public static final int status_2 = 12;

  public static final int status_3 = 13;

  public static final int status_4 = 14;

  public static final int status_5 = 15;

  public static final int success = 16;

  public static final int vm = 17;
}
