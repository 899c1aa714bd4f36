/*
 * Holds integer ids, one per name, numbered from zero for _all up to six in alphabetical order.
 */
package edu.dorledex.nsparc.mdes;

public class BR {
  public static final int _all = 0;

  public static final int dateClosed = 1;

  public static final int dateOpened = 2;

  public static final int employerJob = 3;

  public static final int openings = 4;

  public static final int referral = 5;

  public static final int viewModel = 6;
}
