/*
 * Shows a list of strings as custom_notes rows, one row per entry, and opens ActivityNoteMessage
 * with the text of the tapped row. It keeps the list object it is given, so the rows follow
 * whatever the owner puts in that list once the owner calls notifyDataSetChanged.
 */
package bradavio.calendermain;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class AdapterNotes extends RecyclerView.Adapter<AdapterNotes.CustomViewHolder> {

    Context context;
    ArrayList<String> arrayList;

    public AdapterNotes(Context context, ArrayList<String> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_notes, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {
        holder.textView.setText(arrayList.get(position));



        holder.itemView.setOnClickListener((View v) -> {
            Intent intent=new Intent(context,ActivityNoteMessage.class);
            // The "date" extra carries the row's text, such as "05 March". It is read from the
            // list at click time, using the position captured when the row was bound.
            intent.putExtra("date",arrayList.get(position));
            context.startActivity(intent);

        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public CustomViewHolder(View itemView) {
            super(itemView);
            // Each holder looks up tv_notes once, so binding a row only has to set its text.
            textView = itemView.findViewById(R.id.tv_notes);
        }
    }

}
