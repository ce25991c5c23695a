/*
 * Fixed ids of the data binding variables, sorted by name after _all; a binding's setVariable and
 * property change notices take one of these. mainCell (6) and maincell (7) differ only in case,
 * yet they are separate variables with separate ids.
 */
package jp.soltara.tixpluslib;

/**
 * Ids of the binding variables, in the order of DataBinderMapperImpl.InnerBrLookup. 0 (_all) stands
 * for every property at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int blur = 1;

  public static final int footer = 2;

  public static final int fullscreen = 3;

  public static final int gatePass = 4;

  public static final int headerCell = 5;

  public static final int mainCell = 6;

  public static final int maincell = 7;

  public static final int navigationBar = 8;

  public static final int newCollectionCell = 9;

  public static final int qrCheck = 10;

  public static final int smartTicketList = 11;

  public static final int stampCheck = 12;

  public static final int subCell = 13;

  public static final int ticketCell = 14;

  public static final int ticketPage = 15;

  public static final int ticketSubCell = 16;

  public static final int vaccineUnlock = 17;

  public static final int viewModel = 18;
}
