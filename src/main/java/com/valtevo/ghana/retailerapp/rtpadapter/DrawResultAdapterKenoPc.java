/*
 * Shows a list of draw results in a RecyclerView, one row per DrawResultParcelData, using the
 * draw_result_listkenopc layout. onCreateViewHolder inflates a row and DrawResultHolder looks up
 * its views once; onBindViewHolder then fills the id, the formatted close date and up to twenty
 * number cells, choosing how many by the gameId given to the constructor. The list and gameId are
 * fixed at construction and read on each bind and count. getPick1ResultString turns a draw's
 * result codes into a multi-line text with labels.
 */
package com.valtevo.ghana.retailerapp.rtpadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.parceldata.DrawResultParcelData;
import com.valtevo.ghana.retailerapp.utils.Utilities;

import java.util.ArrayList;

public class DrawResultAdapterKenoPc extends RecyclerView.Adapter<DrawResultAdapterKenoPc.DrawResultHolder>
{
    /**
     * Stored as passed in, so getItemCount and onBindViewHolder read the caller's list, and any
     * later changes to it, directly.
     */
    ArrayList<DrawResultParcelData> drawresultparecel;
    /**
     * Fixed for the adapter's lifetime; onBindViewHolder uses it to decide how many result cells
     * to fill, 5 for 1 and 20 for 2.
     */
    int gameId;
    private static final String TAG = "DrawResultAdapterKenoPc";

    public DrawResultAdapterKenoPc(ArrayList<DrawResultParcelData> drawresultparecel, int gameId)
    {
        this.drawresultparecel = drawresultparecel;
        this.gameId=gameId;
    }

    @Override
    public DrawResultHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout's root params be resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.draw_result_listkenopc,parent,false);
        return new DrawResultHolder(view);
    }

    @Override
    public void onBindViewHolder(DrawResultHolder holder, int position)
    {
        // position comes from RecyclerView and stays below getItemCount, so it is a valid index
        // into the list.
        DrawResultParcelData drawresult = drawresultparecel.get(position);
        holder.txtdrawid.setText(String.valueOf(drawresult.drawId));
        holder.txtdrawdate.setText(Utilities.formatDateUSDraw(drawresult.drawCloseDateTime));

        // Only non-empty result lists are rendered. Game 1 then needs at least 5 entries and game
        // 2 at least 20, or get() throws IndexOutOfBoundsException. Any other gameId, or an empty
        // list, sets only the id and date with blank number views, and pick1ResultLayout keeps
        // whatever this recycled holder showed before.
        for (TextView cell : new TextView[]{holder.text_result_num1, holder.text_result_num2, holder.text_result_num3,
                holder.text_result_num4, holder.text_result_num5, holder.text_result_num6, holder.text_result_num7,
                holder.text_result_num8, holder.text_result_num9, holder.text_result_num10, holder.text_result_num11,
                holder.text_result_num12, holder.text_result_num13, holder.text_result_num14, holder.text_result_num15,
                holder.text_result_num16, holder.text_result_num17, holder.text_result_num18, holder.text_result_num19,
                holder.text_result_num20}) {
            // Clearing first means a game 1 row shows cells 6 to 20 empty, even if the recycled
            // holder last showed a 20-number row.
            cell.setText("");
        }
        if(drawresult.results.size()>0){
            if (gameId == 1){

                // The block holding the labelled text is hidden, so only the numbered cells show
                // for this game.
                holder.pick1ResultLayout.setVisibility(View.GONE);
                holder.text_result_num1.setText(drawresult.results.get(0).toString());
                holder.text_result_num2.setText(drawresult.results.get(1).toString());
                holder.text_result_num3.setText(drawresult.results.get(2).toString());
                holder.text_result_num4.setText(drawresult.results.get(3).toString());
                holder.text_result_num5.setText(drawresult.results.get(4).toString());

            }else if (gameId == 2){
                holder.pick1ResultLayout.setVisibility(View.GONE);
                holder.text_result_num1.setText(drawresult.results.get(0).toString());
                holder.text_result_num2.setText(drawresult.results.get(1).toString());
                holder.text_result_num3.setText(drawresult.results.get(2).toString());
                holder.text_result_num4.setText(drawresult.results.get(3).toString());
                holder.text_result_num5.setText(drawresult.results.get(4).toString());
                holder.text_result_num6.setText(drawresult.results.get(5).toString());
                holder.text_result_num7.setText(drawresult.results.get(6).toString());
                holder.text_result_num8.setText(drawresult.results.get(7).toString());
                holder.text_result_num9.setText(drawresult.results.get(8).toString());
                holder.text_result_num10.setText(drawresult.results.get(9).toString());

                holder.text_result_num11.setText(drawresult.results.get(10).toString());
                holder.text_result_num12.setText(drawresult.results.get(11).toString());
                holder.text_result_num13.setText(drawresult.results.get(12).toString());
                holder.text_result_num14.setText(drawresult.results.get(13).toString());
                holder.text_result_num15.setText(drawresult.results.get(14).toString());
                holder.text_result_num16.setText(drawresult.results.get(15).toString());
                holder.text_result_num17.setText(drawresult.results.get(16).toString());
                holder.text_result_num18.setText(drawresult.results.get(17).toString());
                holder.text_result_num19.setText(drawresult.results.get(18).toString());
                holder.text_result_num20.setText(drawresult.results.get(19).toString());

            }
        }
    }

    /**
     * Walks the result list once and, at each of indices 0 to 5, maps that code to a label;
     * indices above 5 are ignored. A code outside a mapping leaves its label empty, so that part
     * is left out of the text.
     */
    private String getPick1ResultString(DrawResultParcelData drawresult){
        StringBuilder sb = new StringBuilder();
        sb.append("Result: ");
        String numberRes = "";
        String colorResult = "";
        String oe = "";
        String dozen = "";
        String hl  = "";
        String thunda = "";
        // Each branch tests one index, so a list shorter than 6 just leaves the later labels empty
        // and never reads past the end.
        for (int i=0;i<drawresult.results.size();i++ ){
            // Index 0 is the drawn number; a negative value is treated as absent and leaves
            // numberRes empty.
            if(i == 0 && drawresult.results.get(0) >= 0){
                numberRes = String.valueOf(drawresult.results.get(0));
            }

            // Index 2 selects the colour: 0, 1 or 2 map to GREEN, GOLD or BLACK.
            if(i == 2 && drawresult.results.get(2) != null){

                if(drawresult.results.get(2) == 0){
                    colorResult = "GREEN";
                }else if(drawresult.results.get(2) == 1){
                    colorResult = "GOLD";
                }else if(drawresult.results.get(2) ==2){
                    colorResult = "BLACK";
                }
            }
            if(i == 3 && drawresult.results.get(3) != null){

                // A code of 0 maps to no label, the same as a missing or unknown code.
                if(drawresult.results.get(3) == 0){
                    oe = "";
                }else if(drawresult.results.get(3) == 1){
                    oe = "Odd";
                }else if(drawresult.results.get(3) ==2){
                    oe = "Even";
                }
            }

            if( i == 4 && drawresult.results.get(4) != null){
                if(drawresult.results.get(4) == 0){
                    dozen = "";
                }else if(drawresult.results.get(4) == 1){
                    // Index 4 codes 1 to 3 map to the first, second or third dozen.
                    dozen = "First Dozen";
                }else if(drawresult.results.get(4) ==2){
                    dozen = "Second Dozen";
                }else if(drawresult.results.get(4) ==3){
                    dozen = "Third Dozen";
                }
            }
            if(i== 5 && drawresult.results.get(5) != null){
                if(drawresult.results.get(5) == 0){
                    hl = "";
                }else if(drawresult.results.get(5) == 1){
                    hl = "Low";
                }else if(drawresult.results.get(5) ==2){
                    hl = "High";
                }
            }

            // Index 1 is read last in the loop body and printed last in the text; 1 gives GOLD,
            // while 2 and 3 both give WHITE.
            if(i == 1 && drawresult.results.get(1) != null){

                if(drawresult.results.get(1) == 1){
                    thunda = "THUNDA: GOLD";
                }else if(drawresult.results.get(1) == 2 || drawresult.results.get(1) == 3){
                    thunda = "THUNDA: WHITE";
                }
            }

        }


        // Each part is added in a fixed order (number, colour, odd/even, dozen, high/low, thunda),
        // each on its own line indented by eight spaces. For results [17,1,2,1,2,2] the text is
        // "Result: 17", a line of spaces, then BLACK, Odd, Second Dozen and High, then an empty
        // line and "THUNDA: GOLD".
        if(numberRes.length() > 0){
            sb.append(numberRes);
            // The number also ends with a line break and indent, so when a colour follows there is
            // a line holding only spaces between them.
            sb.append("\n        ");
        }
        if(colorResult.length() > 0){
            sb.append("\n        ");
            sb.append(colorResult);

        }
        if(oe.length() > 0){
            sb.append("\n        ");
            sb.append(oe);

        }
        if(dozen.length() > 0){
            sb.append("\n        ");
            sb.append(dozen);

        }
        if(hl.length() > 0){
            sb.append("\n        ");
            sb.append(hl);

        }

        if(thunda.length() > 0){
            // Two line breaks set the thunda label apart from the lines above it.
            sb.append("\n\n        ");
            sb.append(thunda);

        }
        // An empty list gives just "Result: " followed by this line break.
        sb.append("\n");
        return sb.toString();
    }

    @Override
    public int getItemCount() {
        // One row per draw; an empty list shows no rows.
        return drawresultparecel.size();
    }



    /**
     * Caches each row's views so binding does not look them up again; an instance is reused across
     * positions, which is why binding clears cells before writing.
     */
    public class DrawResultHolder extends RecyclerView.ViewHolder
    {
        TextView txtdrawid,txtdrawdate;
        TextView thundaResult,text_result_num1,text_result_num2,text_result_num3,text_result_num4,text_result_num5,
                text_result_num6,text_result_num7,text_result_num8,text_result_num9,text_result_num10,text_result_num11,
                text_result_num12,text_result_num13,text_result_num14,text_result_num15,text_result_num16,
                text_result_num17,text_result_num18,text_result_num19,text_result_num20;
        TextView pick1ResultText;
        LinearLayout resultsLayout,pick1ResultLayout;
        public DrawResultHolder(View view)
        {
            super(view);
            // Each lookup needs the matching id in draw_result_listkenopc; an id that is not found
            // gives null, and setting text on it during binding throws.
            txtdrawid=(TextView)view.findViewById(R.id.txtdrawid);
            txtdrawdate=(TextView) view.findViewById(R.id.txtdrawdate);
            text_result_num1 = (TextView) view.findViewById(R.id.text_result_num1);
            text_result_num2 = (TextView) view.findViewById(R.id.text_result_num2);
            text_result_num3 = (TextView) view.findViewById(R.id.text_result_num3);
            text_result_num4 = (TextView) view.findViewById(R.id.text_result_num4);
            text_result_num5 = (TextView) view.findViewById(R.id.text_result_num5);
            text_result_num6 = (TextView) view.findViewById(R.id.text_result_num6);
            text_result_num7 = (TextView) view.findViewById(R.id.text_result_num7);
            text_result_num8 = (TextView) view.findViewById(R.id.text_result_num8);
            text_result_num9 = (TextView) view.findViewById(R.id.text_result_num9);
            text_result_num10 = (TextView) view.findViewById(R.id.text_result_num10);
            text_result_num11 = (TextView) view.findViewById(R.id.text_result_num11);
            text_result_num12 = (TextView) view.findViewById(R.id.text_result_num12);
            text_result_num13 = (TextView) view.findViewById(R.id.text_result_num13);
            text_result_num14 = (TextView) view.findViewById(R.id.text_result_num14);
            text_result_num15 = (TextView) view.findViewById(R.id.text_result_num15);
            text_result_num16 = (TextView) view.findViewById(R.id.text_result_num16);
            text_result_num17 = (TextView) view.findViewById(R.id.text_result_num17);
            text_result_num18 = (TextView) view.findViewById(R.id.text_result_num18);
            text_result_num19 = (TextView) view.findViewById(R.id.text_result_num19);
            text_result_num20 = (TextView) view.findViewById(R.id.text_result_num20);
            thundaResult = (TextView) view.findViewById(R.id.thundaResult);
            pick1ResultText = (TextView) view.findViewById(R.id.pick1ResultText);
            resultsLayout =(LinearLayout) view.findViewById(R.id.resultslayout);
            // Binding hides this layout for games 1 and 2 and never makes it visible again.
            pick1ResultLayout = (LinearLayout) view.findViewById(R.id.pick1ResultLayout);
        }
    }
}
