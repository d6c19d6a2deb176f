/*
 * Defines the integer message ids that tag requests and their responses, as named constants in a
 * final class. Each operation has a _REQUEST and a _RESPONSE constant with the same value, so the
 * id alone does not tell the direction of a message. The values are not declared in ascending
 * order, and some numbers are skipped.
 */
package com.valtevo.ghana.retailerapp.wsdl;

/**
 * Holds only public static final ints, which the compiler inlines into callers, so changing a
 * value needs every class that uses it recompiled.
 */
public final class MessageId
{
    /**
     * A request and its response share one number; code that must tell them apart has to use
     * something other than this value.
     */
    public static final int SIGN_ON_REQUEST = 1;
    public static final int SIGN_ON_RESPONSE = 1;
    public static final int SIGN_OFF_REQUEST = 2;
    public static final int SIGN_OFF_RESPONSE = 2;
    public static final int RECALL_TRANSACTION_REQUEST = 3;
    public static final int RECALL_TRANSACTION_RESPONSE = 3;
    public static final int CANCEL_REQUEST = 4;
    public static final int CANCEL_RESPONSE = 4;
    public static final int PAY_REQUEST = 5;
    public static final int PAY_RESPONSE = 5;
    /**
     * N590_GAME uses 29, the same number as MOHASAMBATH_GAME below. Comparing an id with either
     * constant therefore matches both operations, and the two cannot appear as separate case
     * labels in one switch.
     */
    public static final int N590_GAME_REQUEST = 29;
    public static final int N590_GAME_RESPONSE = 29;
    public static final int CHANGE_PASSWORD_REQUEST = 6;
    public static final int CHANGE_PASSWORD_RESPONSE = 6;
    public static final int WIN_CHECK_REQUEST = 7;
    public static final int WIN_CHECK_RESPONSE = 7;
    public static final int REGISTER_PLAYER_REQUEST = 8;
    public static final int REGISTER_PLAYER_RESPONSE = 8;
    public static final int EDIT_PLAYER_REQUEST = 9;
    public static final int EDIT_PLAYER_RESPONSE = 9;
    public static final int PLAYER_BALANCES_REQUEST = 10;
    public static final int PLAYER_BALANCES_RESPONSE = 10;
    public static final int LOTTO_GAME_REQUEST = 11;
    public static final int LOTTO_GAME_RESPONSE = 11;
    /**
     * The numbers 12, 14 to 16 and 18 to 20 are not assigned to any constant between the game ids.
     */
    public static final int BIGPOT_GAME_REQUEST = 13;
    public static final int BIGPOT_GAME_RESPONSE = 13;
    public static final int PICK1_GAME_REQUEST = 17;
    public static final int PICK1_GAME_RESPONSE = 17;
    public static final int KENO_GAME_REQUEST = 21;
    public static final int KENO_GAME_RESPONSE = 21;
    public static final int FLOW_GET_PLANS_REQUEST = 24;
    public static final int FLOW_GET_PLANS_RESPONSE = 24;
    public static final int FLOW_PURCHASE_PLANS_REQUEST = 26;
    public static final int FLOW_PURCHASE_PLANS_RESPONSE = 26;
    public static final int DIGIT_GAME_REQUEST = 28;
    public static final int DIGIT_GAME_RESPONSE = 28;
    public static final int MOHASAMBATH_GAME_REQUEST = 29;
    public static final int MOHASAMBATH_GAME_RESPONSE = 29;
    public static final int PLAYER_TRANSACTIONS_REQUEST = 30;
    public static final int PLAYER_TRANSACTIONS_RESPONSE = 30;
    public static final int PLAYER_WITHDRAW_REQUEST = 31;
    public static final int PLAYER_WITHDRAW_RESPONSE = 31;
    public static final int PLAYER_DEPOSIT_REQUEST = 32;
    public static final int PLAYER_DEPOSIT_RESPONSE = 32;
    /**
     * 36 follows 32 here; 33 to 35 and 37 to 41 are not assigned in this class.
     */
    public static final int REPLAY_REQUEST = 36;
    public static final int REPLAY_RESPONSE = 36;
    public static final int CONFIRM_MOBILE_WINNER_REQUEST = 48;
    public static final int CONFIRM_MOBILE_WINNER_RESPONSE = 48;
    public static final int DEALER_LOGIN_REQUEST = 49;
    public static final int DEALER_LOGIN_RESPONSE = 49;
    public static final int DEALER_LOGOUT_REQUEST = 50;
    public static final int DEALER_LOGOUT_RESPONSE = 50;
    public static final int CANCEL_RANGE_REQUEST = 51;
    public static final int CANCEL_RANGE_RESPONSE = 51;
    public static final int CREDIT_TRANSFER_REQUEST = 52;
    public static final int CREDIT_TRANSFER_RESPONSE = 52;
    public static final int ORDER_TICKET_REQUEST = 53;
    public static final int ORDER_TICKET_RESPONSE = 53;
    public static final int DEALER_BALANCE_REPORT_REQUEST = 54;
    public static final int DEALER_BALANCE_REPORT_RESPONSE = 54;
    public static final int CASH_VOUCHER_REQUEST = 55;
    public static final int CASH_VOUCHER_RESPONSE = 55;
    public static final int TICKETS_ORDERED_REPORT_REQUEST = 56;
    public static final int TICKETS_ORDERED_REPORT_RESPONSE = 56;
    public static final int DEALER_INVENTORY_REPORT_REQUEST = 58;
    public static final int DEALER_INVENTORY_REPORT_RESPONSE = 58;
    public static final int DEALER_SALES_REPORT_REQUEST=61;
    public static final int DEALER_SALES_REPORT_RESPONSE=61;
    public static final int DEALER_TOPUP_REQUEST=62;
    public static final int DEALER_TOPUP_RESPONSE=62;
    /**
     * The balance, report and mobile-winner ids 42 to 48 are declared after the dealer ids 49 to
     * 62, so declaration order is no guide to numeric order. Check the whole list for collisions
     * before adding a new id.
     */
    public static final int CURRENT_WEEK_BALANCE_REQUEST = 42;
    public static final int CURRENT_WEEK_BALANCE_RESPONSE = 42;
    public static final int CURRENT_DAY_BALANCE_REPORT_REQUEST = 43;
    public static final int CURRENT_DAY_BALANCE_REPORT_RESPONSE = 43;
    public static final int CURRENT_DAY_DETAILS_REQUEST = 44;
    public static final int CURRENT_DAY_DETAILS_RESPONSE = 44;
    public static final int ORDER_STATUS_REPORT_REQUEST = 45;
    public static final int ORDER_STATUS_REPORT_RESPONSE = 45;
    public static final int DRAW_RESULTS_REQUEST = 46;
    public static final int DRAW_RESULTS_RESPONSE = 46;
    public static final int VALIDATE_MOBILE_WINNER_REQUEST = 47;
    public static final int VALIDATE_MOBILE_WINNER_RESPONSE = 47;
    /**
     * The scratch-ticket, LSR sign-on, remittance and transfer block runs from 70 to 78 without
     * gaps.
     */
    public static final int SELL_SCRATCH_TICKET_REQUEST = 70;
    public static final int SELL_SCRATCH_TICKET_RESPONSE = 70;
    public static final int ORDER_SCRATCH_TICKET_REQUEST = 71;
    public static final int ORDER_SCRATCH_TICKET_RESPONSE = 71;
    public static final int RECEIVE_SCRATCH_TICKET_REQUEST = 72;
    public static final int RECEIVE_SCRATCH_TICKET_RESPONSE = 72;
    public static final int TICKET_VALIDATION_REQUEST = 73;
    public static final int TICKET_VALIDATION_RESPONSE = 73;
    public static final int VOID_SCRATCH_TICKET_REQUEST = 74;
    public static final int VOID_SCRATCH_TICKET_RESPONSE = 74;
    public static final int LSR_SIGN_ON_REQUEST = 75;
    public static final int LSR_SIGN_ON_RESPONSE = 75;
    public static final int RETAILER_REMITTANCE_REQUEST = 76;
    public static final int RETAILER_REMITTANCE_RESPONSE = 76;
    public static final int TICKET_TRANSFER_REPORT_REQUEST = 77;
    public static final int TICKET_TRANSFER_REPORT_RESPONSE = 77;
    public static final int TRANSFER_TICKET_REQUEST = 78;
    public static final int TRANSFER_TICKET_RESPONSE = 78;
    /**
     * LSR sign-off takes 126 rather than following the 70 to 78 block where LSR sign-on sits.
     */
    public static final int LSR_SIGN_OFF_REQUEST = 126;
    public static final int LSR_SIGN_OFF_RESPONSE = 126;
}
