/*
 * Shows a list of data plans as tappable rows and walks the user through confirming a purchase.
 * onBindViewHolder fills four text cells per row and gives each cell the same click handler. The
 * first tap on any cell highlights that row and opens a confirmation dialog built by
 * showDeleteDialogue. The dialog works out a tax on the plan charge plus the loan balance and
 * shows the total. Submit goes to processPosition, which hands rounded amounts to
 * DataplanActivity.sendPlanRequest; cancel goes to processCancel, which asks the activity to
 * reload. The one chosenPlan flag, shared by all rows, stops any later tap from opening another
 * dialog.
 */
package com.valtevo.ghana.retailerapp.rtpadapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.retailerapp.DataplanActivity;
import com.valtevo.ghana.retailerapp.wsdl.PlanDetails;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;

public class FlowPlansAdapter extends RecyclerView.Adapter<FlowPlansAdapter.FlowPlansViewHolder> implements View.OnClickListener {

    private static final String TAG = "FlowPlansAdapter";

    /**
     * Rows in display order, indexed by adapter position. The reference is kept as given and
     * passed on to the activity, so the adapter and the activity work on the same list object.
     */
    ArrayList<PlanDetails> planDetails;
    /**
     * Account number shown at the top of the confirmation dialog and sent with the purchase
     * request.
     */
    String accountNumber;
    Context context;
    /**
     * Set by the first tap on any cell of any row; while true, taps no longer highlight a row or
     * open the dialog. It is one flag for the whole adapter, not one per row, and nothing in this
     * class sets it back to false.
     */
    boolean chosenPlan = false;
    /**
     * Loan balance that is added to the plan charge when the tax is worked out, and again in the
     * dialog's total.
     */
    BigDecimal loanBalance;

    /**
     * planDetails must not be null, because its size is read for the log line here before anything
     * else.
     */
    public FlowPlansAdapter(ArrayList<PlanDetails> planDetails, String accountNumber, Context context,
                                                                BigDecimal loanBalance){
        Log.e(TAG, "FlowPlansAdapter: plansize "+planDetails.size()+" loanBalance "+loanBalance);
        this.planDetails = planDetails;
        this.accountNumber = accountNumber;
        this.context = context;
        this.loanBalance = loanBalance;
    }

    @NonNull
    @Override
    public FlowPlansViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The row is inflated with attachToRoot false because RecyclerView attaches it to the
        // parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_flow_plans,parent,false);
        return  new FlowPlansViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FlowPlansViewHolder holder, int position) {

        // Any exception while binding, such as a null amount field, is printed. The row's cells are
        // then cleared and their click handlers removed.
        try{
            PlanDetails sItem = planDetails.get(position);
            Log.e(TAG, "onBindViewHolder: position "+position+" id "+sItem.PlanId+" name "+sItem.planName+
                    " charge "+sItem.planCharge);
            // Cells are filled by what the code puts in them, not by their names: textViewPlanId
            // gets the plan name, textViewPlanName the charge, textViewPlanCharge the tax and
            // textViewTotalAmount the transfer amount.
            holder.textViewPlanId.setText(String.valueOf(sItem.planName));
            // ROUND_CEILING rounds toward positive infinity at two places, so 4.321 shows as 4.33
            // and -1.239 shows as -1.23.
            holder.textViewPlanName.setText(sItem.planCharge.setScale(2, BigDecimal.ROUND_CEILING).toString());
            holder.textViewPlanCharge.setText(sItem.taxAmount.setScale(2, BigDecimal.ROUND_CEILING).toString());
            holder.textViewTotalAmount.setText(sItem.transferAmount.setScale(2, BigDecimal.ROUND_CEILING).toString());
            Log.i(TAG, "onBindViewHolder: flag "+chosenPlan);
            // The handler captures this bind's position, so the dialog it opens refers to that
            // index in planDetails.
            holder.textViewPlanId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only the first tap across the whole list gets here: it paints all four cells
                    // of this row with buttonstyle and then opens the confirm dialog.
                    if(!chosenPlan){
                        holder.textViewPlanId.setBackgroundResource(R.drawable.buttonstyle);
                        holder.textViewPlanCharge.setBackgroundResource(R.drawable.buttonstyle);
                        holder.textViewPlanName.setBackgroundResource(R.drawable.buttonstyle);
                        holder.textViewTotalAmount.setBackgroundResource(R.drawable.buttonstyle);
                        showDeleteDialogue(context, "Confirm Top-Up", "Confirm Data Plan Purchase",
                                position, planDetails.get(position).PlanId, accountNumber, planDetails, loanBalance);
                    }
                    // This is set whether or not the dialog opened, and it stays true after the
                    // dialog closes by either button.
                    chosenPlan = true;
                }
            });
            // Same handler as the plan-name cell, so a tap anywhere on the row acts the same; a
            // change to one of the four must be made to all of them.
            holder.textViewPlanName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(!chosenPlan){
                        holder.textViewPlanId.setBackgroundResource(R.drawable.buttonstyle);
                        holder.textViewPlanCharge.setBackgroundResource(R.drawable.buttonstyle);
                        holder.textViewPlanName.setBackgroundResource(R.drawable.buttonstyle);
                        holder.textViewTotalAmount.setBackgroundResource(R.drawable.buttonstyle);
                        showDeleteDialogue(context, "Confirm Top-Up", "Confirm Data Plan Purchase",
                                position, planDetails.get(position).PlanId, accountNumber, planDetails, loanBalance);
                    }
                    chosenPlan = true;
                }
            });
            // Third copy of the shared row handler.
            holder.textViewPlanCharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(!chosenPlan){
                        holder.textViewPlanId.setBackgroundResource(R.drawable.buttonstyle);
                        holder.textViewPlanCharge.setBackgroundResource(R.drawable.buttonstyle);
                        holder.textViewPlanName.setBackgroundResource(R.drawable.buttonstyle);
                        holder.textViewTotalAmount.setBackgroundResource(R.drawable.buttonstyle);
                        showDeleteDialogue(context, "Confirm Top-Up", "Confirm Data Plan Purchase",
                                position, planDetails.get(position).PlanId, accountNumber, planDetails, loanBalance);
                    }
                    chosenPlan = true;
                }
            });
            // Fourth copy of the shared row handler.
            holder.textViewTotalAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(!chosenPlan){
                        holder.textViewPlanId.setBackgroundResource(R.drawable.buttonstyle);
                        holder.textViewPlanCharge.setBackgroundResource(R.drawable.buttonstyle);
                        holder.textViewPlanName.setBackgroundResource(R.drawable.buttonstyle);
                        holder.textViewTotalAmount.setBackgroundResource(R.drawable.buttonstyle);
                        showDeleteDialogue(context, "Confirm Top-Up", "Confirm Data Plan Purchase",
                                position, planDetails.get(position).PlanId, accountNumber, planDetails, loanBalance);
                    }
                    chosenPlan = true;
                }
            });
        } catch(Exception e){
                e.printStackTrace();
                holder.textViewPlanId.setText("");
                holder.textViewPlanName.setText("");
                holder.textViewPlanCharge.setText("");
                holder.textViewTotalAmount.setText("");
                // Holders are reused, so without clearing, a row that failed to bind would keep
                // the previous item's handlers and open a dialog for that item's position.
                holder.textViewPlanId.setOnClickListener(null);
                holder.textViewPlanName.setOnClickListener(null);
                holder.textViewPlanCharge.setOnClickListener(null);
                holder.textViewTotalAmount.setOnClickListener(null);
            }
    }

    @Override
    public int getItemCount() {
        // Read from the list each time it is called, so the count follows changes the activity
        // makes to the shared list once a notify call follows.
        return planDetails.size();
    }

    @Override
    public void onClick(View v) {

        v.getId();
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class FlowPlansViewHolder extends RecyclerView.ViewHolder{

        TextView textViewPlanId ,textViewPlanName,textViewTotalAmount,textViewPlanCharge;

        public FlowPlansViewHolder(View itemView) {
            super(itemView);

            // The four cells are looked up once per holder, so binding does not search the view
            // tree again.
            textViewPlanId = (TextView) itemView.findViewById(R.id.planId);
            textViewPlanName = (TextView) itemView.findViewById(R.id.planName);
            textViewPlanCharge = (TextView) itemView.findViewById(R.id.planCharge);
            textViewTotalAmount = (TextView) itemView.findViewById(R.id.totalCost);

        }
    }

    /**
     * Builds the confirmation dialog for the row at position: a plain Dialog below Android M, and
     * a themed AlertDialog from M on. Both branches fill the dataplan_dialogue layout the same
     * way, and title becomes the dialog title.
     */
    private void showDeleteDialogue(Context context, String header, String title,
                        int position, int planId, String accountNumber, ArrayList<PlanDetails> planDetails, BigDecimal loanBalance){

        BigDecimal finalTaxAmount = BigDecimal.ZERO;BigDecimal taxAmount = BigDecimal.ZERO;

            //Pre-Marshmallow

            if(Build.VERSION.SDK_INT< Build.VERSION_CODES.M) {

                final Dialog dialog = new Dialog(context);

                dialog.setContentView(R.layout.dataplan_dialogue);
                dialog.setTitle(title);
                // With cancelable false, the back key and taps outside do not close the dialog, so
                // the user leaves through submit or cancel.
                dialog.setCancelable(false);
                Button submit = (Button) dialog.findViewById(R.id.btsubmitdrawresult);
                Button cancel = (Button) dialog.findViewById(R.id.btcanceldrawresult);
                TextView textViewTitle = (TextView) dialog.findViewById(R.id.mobileText);
                TextView textViewPlan = (TextView) dialog.findViewById(R.id.planText);
                TextView textViewAmount = (TextView) dialog.findViewById(R.id.amountText);
                TextView textViewTax = (TextView) dialog.findViewById(R.id.taxText);
                TextView textViewSubtotal = (TextView) dialog.findViewById(R.id.subtotalText);
                TextView textViewLoad = (TextView) dialog.findViewById(R.id.loadBalance);
                TextView textViewTotal = (TextView) dialog.findViewById(R.id.totalAmountText);

                Log.e(TAG, "showDeleteDialogue: mobile "+accountNumber+" plan "+planDetails.get(position).planName+
                        " transfer "+ planDetails.get(position).transferAmount+" tax "+planDetails.get(position).taxAmount+
                        " load "+loanBalance);

                textViewTitle.setText(accountNumber);

                // The tax rate comes from the plan's own tax and charge. DECIMAL128 stops a
                // non-terminating quotient such as 1/3 from throwing. A zero planCharge gives a
                // rate of zero.
                BigDecimal taxRate = planDetails.get(position).planCharge.signum() == 0 ? BigDecimal.ZERO
                        : planDetails.get(position).taxAmount.divide(planDetails.get(position).planCharge, MathContext.DECIMAL128);
                // The tax is charged on the plan charge plus the loan balance. Example: a charge
                // of 10.00, tax of 1.50 and loan of 2.00 give a rate of 0.15 and a tax of 12.00 ×
                // 0.15 = 1.80.
                final BigDecimal finalTaxAmountCal = planDetails.get(position).planCharge.add(loanBalance).multiply(taxRate);

                Log.i(TAG, "showDeleteDialogue: tax% "+taxRate+" taxAmount "+finalTaxAmountCal);

                textViewPlan.setText(planDetails.get(position).planName);
                // The dialog rounds down with ROUND_FLOOR while the list rows round up, so a
                // charge of 4.329 shows as 4.33 in the list and 4.32 here.
                textViewAmount.setText(String.valueOf(planDetails.get(position).planCharge.setScale(2, BigDecimal.ROUND_FLOOR)));
                textViewTax.setText(String.valueOf(finalTaxAmountCal.setScale(2, BigDecimal.ROUND_FLOOR)));
                textViewLoad.setText(String.valueOf(loanBalance.setScale(2, BigDecimal.ROUND_FLOOR)));
                // The total is summed at full precision and floored only at the end. With the
                // example above it is 10.00 + 1.80 + 2.00 = 13.80, and it can come out a cent or
                // two above the sum of the floored lines.
                textViewTotal.setText(planDetails.get(position).planCharge.add(finalTaxAmountCal)
                                                        .add(loanBalance).setScale(2, BigDecimal.ROUND_FLOOR).toString());

                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The unrounded tax is passed on; processPosition rounds it.
                        processPosition(planDetails.get(position).PlanId, accountNumber, context, planDetails,
                                loanBalance, planDetails.get(position).planCharge, finalTaxAmountCal, position);
                        dialog.dismiss();

                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Cancel leaves chosenPlan true and asks the activity to reload with the
                        // same list and balance.
                        processCancel(context, planDetails, loanBalance);
                        dialog.dismiss();

                    }
                });

                dialog.show();

            }

            // Marshmallow and above
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // Wrapping the context in the ConfirmDiag theme styles the dialog. The layout is
                // inflated with no parent because the dialog supplies its own.
                AlertDialog.Builder builder =
                        new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.ConfirmDiag));
                View promptsView = LayoutInflater.from(context).inflate(R.layout.dataplan_dialogue, null);
                builder.setCancelable(false);
                builder.setTitle(title);
                builder.setView(promptsView);

                Button submit = (Button) promptsView.findViewById(R.id.btsubmitdrawresult);
                Button cancel = (Button) promptsView.findViewById(R.id.btcanceldrawresult);
                TextView textViewTitle = (TextView) promptsView.findViewById(R.id.mobileText);
                TextView textViewPlan = (TextView) promptsView.findViewById(R.id.planText);
                TextView textViewAmount = (TextView) promptsView.findViewById(R.id.amountText);
                TextView textViewTax = (TextView) promptsView.findViewById(R.id.taxText);
                TextView textViewSubtotal = (TextView) promptsView.findViewById(R.id.subtotalText);
                TextView textViewLoad = (TextView) promptsView.findViewById(R.id.loadBalance);
                TextView textViewTotal = (TextView) promptsView.findViewById(R.id.totalAmountText);


                Log.e(TAG, "showDeleteDialogue: mobile "+accountNumber+" plan "+planDetails.get(position).planName+
                        " transfer "+ planDetails.get(position).transferAmount+" tax "+planDetails.get(position).taxAmount+
                        " load "+loanBalance);

                textViewTitle.setText(accountNumber);

                // Same rate and tax formula as the pre-M branch; a change to one must be made to
                // both.
                BigDecimal taxRate = planDetails.get(position).planCharge.signum() == 0 ? BigDecimal.ZERO
                        : planDetails.get(position).taxAmount.divide(planDetails.get(position).planCharge, MathContext.DECIMAL128);
                final BigDecimal finalTaxAmountCal = planDetails.get(position).planCharge.add(loanBalance).multiply(taxRate);

                Log.i(TAG, "showDeleteDialogue: tax% "+taxRate+" taxAmount "+finalTaxAmountCal);

                textViewPlan.setText(planDetails.get(position).planName);
                textViewAmount.setText(String.valueOf(planDetails.get(position).planCharge.setScale(2, BigDecimal.ROUND_FLOOR)));
                textViewTax.setText(String.valueOf(finalTaxAmountCal.setScale(2, BigDecimal.ROUND_FLOOR)));
                textViewLoad.setText(String.valueOf(loanBalance.setScale(2, BigDecimal.ROUND_FLOOR)));
                textViewTotal.setText(planDetails.get(position).planCharge.add(finalTaxAmountCal).add(loanBalance)
                                                        .setScale(2, BigDecimal.ROUND_FLOOR).toString());


                // The button listeners are attached after show; the buttons are already inside the
                // shown dialog, so the listeners take effect.
                final AlertDialog alertDialog = builder.show();


                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        processPosition(planDetails.get(position).PlanId, accountNumber, context, planDetails,
                                loanBalance,planDetails.get(position).planCharge, finalTaxAmountCal, position);
                        alertDialog.dismiss();

                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        processCancel(context, planDetails, loanBalance);
                        alertDialog.dismiss();

                    }
                });

                alertDialog.show();
            }
        }

        /**
         * positionId carries the plan's PlanId, while position indexes planDetails to get the plan
         * name. The loan balance, charge and tax are rounded down to two places before sending, so
         * a tax of 1.8049 goes out as 1.80. c must be a DataplanActivity or the cast throws
         * ClassCastException. notifyDataSetChanged then rebinds every row.
         */
        public void processPosition(int positionId, String accountNumber, Context c, ArrayList<PlanDetails> planDetails,
                                    BigDecimal loanBalance, BigDecimal planCharge, BigDecimal taxAmount, int position){

            Log.e(TAG, "processPosition: "+positionId+" accountNumber "+accountNumber);

            loanBalance = loanBalance.setScale(2, BigDecimal.ROUND_FLOOR);
            planCharge = planCharge.setScale(2, BigDecimal.ROUND_FLOOR);
            taxAmount = taxAmount.setScale(2, BigDecimal.ROUND_FLOOR);

            Log.i(TAG, "processPosition: taxAmount sent "+taxAmount+" loadBalanceInCents "+loanBalance+
                    " planCharge "+planCharge+" planName "+planDetails.get(position).planName);

            ((DataplanActivity)c).sendPlanRequest(positionId, accountNumber, planDetails, loanBalance,
                                                taxAmount, planCharge,planDetails.get(position).planName);
            notifyDataSetChanged();
        }

        /**
         * Hands the list and balance back to DataplanActivity.reloadView, under the same cast rule
         * as processPosition, then rebinds all rows.
         */
        public void processCancel(Context c, ArrayList<PlanDetails> planDetails, BigDecimal loanBalance){

            ((DataplanActivity)c).reloadView(planDetails, loanBalance);
            notifyDataSetChanged();
        }
}
