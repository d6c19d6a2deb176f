/*
 * Shows keno-style draw results as RecyclerView rows with room for twenty numbers per draw. The
 * constructor keeps the caller's list and a game id. onCreateViewHolder inflates the keno row
 * layout, and DrawResultHolder keeps references to its views. Each bind writes the draw id and
 * close time, blanks all twenty number cells, then fills five or twenty of them depending on the
 * game id. The game id is the same for every row. getPick1ResultString builds the same labelled
 * multi-line result text as the non-keno adapter.
 */
package com.valtevo.ghana.retailerapp.rtpadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtevo.ghana.retailerapp.R;
import com.valtevo.ghana.retailerapp.parceldata.DrawResultParcelData;
import com.valtevo.ghana.retailerapp.utils.Utilities;

import java.util.ArrayList;

public class DrawResultAdapterKeno extends RecyclerView.Adapter<DrawResultAdapterKeno.DrawResultHolder> {

    private static final String TAG = "DrawResultAdapterKeno";
    /**
     * Held by reference, not copied. getItemCount and onBindViewHolder both read it, so it must be
     * non-null, and changes appear only after the adapter is notified.
     */
    ArrayList<DrawResultParcelData> drawresultparecel;
    /**
     * Decides for every row how many result entries are read: 5 for 1, 20 for 2, none otherwise.
     */
    int gameId;

    public DrawResultAdapterKeno(ArrayList<DrawResultParcelData> drawResultParcelDatas,
                                 int gameId) {

        this.drawresultparecel = drawResultParcelDatas;
        this.gameId = gameId;

    }

    @Override
    public DrawResultHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // This row layout must define all twenty text_result_num ids, because the holder looks
        // each one up and the bind writes to all of them.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.draw_result_listkeno, parent, false);
        return new DrawResultHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull DrawResultHolder holder, int position) {

        // position ranges from 0 to getItemCount() - 1, as RecyclerView only binds rows it has
        // counted.
        DrawResultParcelData drawResultData = drawresultparecel.get(position);

        holder.txtdrawid.setText(String.valueOf(drawResultData.drawId));
        // The close time is formatted by Utilities.formatDateUSDraw. The draw id is written with
        // String.valueOf.
        holder.txtdrawdate.setText(Utilities.formatDateUSDraw(drawResultData.drawCloseDateTime));

        // The two game ids need different minimum sizes because indexes are read with no size
        // check. gameId 1 reads indexes 0 to 4, so at least five entries. gameId 2 reads indexes 0
        // to 19, so at least twenty. An empty list or any other gameId leaves the number views
        // blank in this bind.
        for (TextView cell : new TextView[]{holder.text_result_num1, holder.text_result_num2, holder.text_result_num3,
                holder.text_result_num4, holder.text_result_num5, holder.text_result_num6, holder.text_result_num7,
                holder.text_result_num8, holder.text_result_num9, holder.text_result_num10, holder.text_result_num11,
                holder.text_result_num12, holder.text_result_num13, holder.text_result_num14, holder.text_result_num15,
                holder.text_result_num16, holder.text_result_num17, holder.text_result_num18, holder.text_result_num19,
                holder.text_result_num20}) {
            // Blanking first matters because holders are recycled. Without it, a row showing five
            // numbers after a row that held twenty would still show numbers 6 to 20 from the
            // earlier draw.
            cell.setText("");
        }
        // A non-empty list does not guarantee enough entries. A list of three with gameId 1 throws
        // IndexOutOfBoundsException when index 3 is read.
        if (drawResultData.results.size() > 0) {
            // gameId 1 fills only views 1 to 5. Views 6 to 20 stay blank.
            if (gameId == 1) {
                // Hidden for both game ids. No visible path shows it again, so recycled rows keep
                // it hidden.
                holder.pick1ResultLayout.setVisibility(View.GONE);
                holder.text_result_num1.setText(drawResultData.results.get(0).toString());
                holder.text_result_num2.setText(drawResultData.results.get(1).toString());
                holder.text_result_num3.setText(drawResultData.results.get(2).toString());
                holder.text_result_num4.setText(drawResultData.results.get(3).toString());
                holder.text_result_num5.setText(drawResultData.results.get(4).toString());

            } else if (gameId == 2) {
                holder.pick1ResultLayout.setVisibility(View.GONE);
                // Entry i goes into view i + 1. For example, results.get(0) fills text_result_num1
                // and results.get(19) fills text_result_num20. A null entry throws when its
                // toString is called.
                holder.text_result_num1.setText(drawResultData.results.get(0).toString());
                holder.text_result_num2.setText(drawResultData.results.get(1).toString());
                holder.text_result_num3.setText(drawResultData.results.get(2).toString());
                holder.text_result_num4.setText(drawResultData.results.get(3).toString());
                holder.text_result_num5.setText(drawResultData.results.get(4).toString());
                holder.text_result_num6.setText(drawResultData.results.get(5).toString());
                holder.text_result_num7.setText(drawResultData.results.get(6).toString());
                holder.text_result_num8.setText(drawResultData.results.get(7).toString());
                holder.text_result_num9.setText(drawResultData.results.get(8).toString());
                holder.text_result_num10.setText(drawResultData.results.get(9).toString());
                holder.text_result_num11.setText(drawResultData.results.get(10).toString());
                holder.text_result_num12.setText(drawResultData.results.get(11).toString());
                holder.text_result_num13.setText(drawResultData.results.get(12).toString());
                holder.text_result_num14.setText(drawResultData.results.get(13).toString());
                holder.text_result_num15.setText(drawResultData.results.get(14).toString());
                holder.text_result_num16.setText(drawResultData.results.get(15).toString());
                holder.text_result_num17.setText(drawResultData.results.get(16).toString());
                holder.text_result_num18.setText(drawResultData.results.get(17).toString());
                holder.text_result_num19.setText(drawResultData.results.get(18).toString());
                holder.text_result_num20.setText(drawResultData.results.get(19).toString());
            }


        }

    }

    //Pick 1 results: number, thunda, color, odd/even, dozen, high/low
    private String getPick1ResultString(DrawResultParcelData drawResultData) {
        // Same mapping as the non-keno adapter. Index 0 is the number (only if not negative), 1
        // the thunda, 2 the color, 3 odd or even, 4 the dozen, 5 high or low, and later indexes
        // are skipped. Unmatched codes leave their part empty. Example: [0, 3, 0, 2, 0, 0] gives
        // "Result: 0", then GREEN and Even on indented lines, then a blank line and "THUNDA:
        // WHITE".
        StringBuilder sb = new StringBuilder();
        sb.append("Result: ");

        String num = "";
        String color = "";
        String oddEven = "";
        String dozen = "";
        String highLow = "";
        String thunda = "";

        for (int i=0; i<drawResultData.results.size(); i++) {
            // Unboxing for the >= test means a null at index 0 throws NullPointerException. Every
            // other index is null-checked before use.
            if (i == 0 && drawResultData.results.get(0) >= 0) {
                num = String.valueOf(drawResultData.results.get(0));
            }

            if (i == 2) {
                if (drawResultData.results.get(2) != null) {
                    // Comparing Integer with an int literal unboxes it, so these are value
                    // comparisons.
                    if (drawResultData.results.get(2) == 0) {
                        color = "GREEN";
                    } else if (drawResultData.results.get(2) == 1) {
                        color = "GOLD";
                    } else if (drawResultData.results.get(2) == 2) {
                        color = "BLACK";
                    }
                }
            }
            if (i == 3) {
                if (drawResultData.results.get(3) != null) {
                    if (drawResultData.results.get(3) == 0) {
                        // 0 is mapped to an empty string on purpose, and the length checks below
                        // then leave out that line.
                        oddEven = "";
                    } else if (drawResultData.results.get(3) == 1) {
                        oddEven = "Odd";
                    } else if (drawResultData.results.get(3) == 2) {
                        oddEven = "Even";
                    }
                }
            }
            if (i == 4) {
                if (drawResultData.results.get(4) != null) {
                    if (drawResultData.results.get(4) == 0) {
                        dozen = "";
                    } else if (drawResultData.results.get(4) == 1) {
                        dozen = "First Dozen";
                    } else if (drawResultData.results.get(4) == 2) {
                        dozen = "Second Dozen";
                    } else if (drawResultData.results.get(4) == 3) {
                        dozen = "Third Dozen";
                    }
                }
            }
            if (i == 5) {
                if (drawResultData.results.get(5) != null) {
                    if (drawResultData.results.get(5) == 0) {
                        highLow = "";
                    } else if (drawResultData.results.get(5) == 1) {
                        highLow = "Low";
                    } else if (drawResultData.results.get(5) == 2) {
                        highLow = "High";
                    }
                }
            }
            if (i == 1) {
                if (drawResultData.results.get(1) != null) {
                    // 1 maps to GOLD, and 2 or 3 both map to WHITE. Any other value leaves the
                    // thunda out.
                    if (drawResultData.results.get(1) == 1) {
                        thunda = "THUNDA: GOLD";
                    }
                    //Thunda white
                    else if (drawResultData.results.get(1) == 2
                            || drawResultData.results.get(1) == 3) {
                        thunda = "THUNDA: WHITE";
                    }
                }
            }
        }



        // The trailing newline here plus the leading newline of the next part leave a blank
        // indented line after the number whenever a later part exists.
        if (num.length() > 0) {
            sb.append(num);
            sb.append("\n        ");
        }
        if (color.length() > 0) {
            sb.append("\n        ");
            sb.append(color);
        }
        if (oddEven.length() > 0) {
            sb.append("\n        ");
            sb.append(oddEven);
        }
        if (dozen.length() > 0) {
            sb.append("\n        ");
            sb.append(dozen);
        }
        if (highLow.length() > 0) {
            sb.append("\n        ");
            sb.append(highLow);
        }

        if (thunda.length() > 0) {
            // The double newline sets the thunda apart from the parts above it by one blank line.
            sb.append("\n\n        ");
            sb.append(thunda);
        }


        // Always appended, so even an empty result list returns "Result: " plus a newline.
        sb.append("\n");
        return sb.toString();
    }

    @Override
    public int getItemCount() {
        // Reads the shared list on each call, so its current size is the row count RecyclerView
        // sees.
        return drawresultparecel.size();
    }

    /**
     * Non-static inner class, so every holder keeps a reference to the adapter that created it.
     */
    public class DrawResultHolder extends RecyclerView.ViewHolder {
        TextView txtdrawid,txtdrawdate,text_result_num1,text_result_num2,text_result_num3,text_result_num4,
                text_result_num5,text_result_num6,text_result_num7,text_result_num8,
                text_result_num9,text_result_num10,text_result_num11,text_result_num12,text_result_num13,
                text_result_num14,text_result_num15,text_result_num16,text_result_num17,text_result_num18,
                text_result_num19,text_result_num20,thundaResult,pick1ResultText;

        /**
         * Looked up with the other views so binds can reach them without searching the view tree
         * again.
         */
        LinearLayout resultsLayout, pick1ResultLayout;


        /**
         * All lookups happen once per holder here. An id missing from draw_result_listkeno leaves
         * its field null, and the blanking loop in onBindViewHolder would then throw on it.
         */
        public DrawResultHolder(View itemView) {

            super(itemView);

            txtdrawid = itemView.findViewById(R.id.txtdrawid);
            txtdrawdate = itemView.findViewById(R.id.txtdrawdate);
            text_result_num1 = itemView.findViewById(R.id.text_result_num1);
            text_result_num2 = itemView.findViewById(R.id.text_result_num2);
            text_result_num3 = itemView.findViewById(R.id.text_result_num3);
            text_result_num4 = itemView.findViewById(R.id.text_result_num4);
            text_result_num5 = itemView.findViewById(R.id.text_result_num5);
            text_result_num6 = itemView.findViewById(R.id.text_result_num6);
            text_result_num7 = itemView.findViewById(R.id.text_result_num7);
            text_result_num8 = itemView.findViewById(R.id.text_result_num8);
            text_result_num9 = itemView.findViewById(R.id.text_result_num9);
            text_result_num10 = itemView.findViewById(R.id.text_result_num10);
            text_result_num11 = itemView.findViewById(R.id.text_result_num11);
            text_result_num12 = itemView.findViewById(R.id.text_result_num12);
            text_result_num13 = itemView.findViewById(R.id.text_result_num13);
            text_result_num14 = itemView.findViewById(R.id.text_result_num14);
            text_result_num15 = itemView.findViewById(R.id.text_result_num15);
            text_result_num16 = itemView.findViewById(R.id.text_result_num16);
            text_result_num17 = itemView.findViewById(R.id.text_result_num17);
            text_result_num18 = itemView.findViewById(R.id.text_result_num18);
            text_result_num19 = itemView.findViewById(R.id.text_result_num19);
            text_result_num20 = itemView.findViewById(R.id.text_result_num20);

            thundaResult = itemView.findViewById(R.id.thundaResult);
            pick1ResultText = itemView.findViewById(R.id.pick1ResultText);
            resultsLayout = itemView.findViewById(R.id.resultslayout);
            pick1ResultLayout = itemView.findViewById(R.id.pick1ResultLayout);

        }

    }

}
