/*
 * Builds one row per ToolType constant: onCreateViewHolder inflates item_tool, onBindViewHolder
 * labels the row from the tool_names string array at the same position, and each holder's click
 * listener maps its current adapter position back to a ToolType. The enum order, the array order
 * and the row order therefore have to match.
 */
package tools;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvevan.textonpics.R;

/**
 * The editor's row of tools, a word each; a tap tells the listener which tool it is.
 */
public class ToolsAdapter extends RecyclerView.Adapter<ToolsAdapter.ToolHolder> {

    public interface ToolListener {
        void onToolSelected(ToolType toolType);
    }

    private final ToolListener listener;
    /**
     * values() returns the constants in declaration order, so index i here, index i of tool_names
     * and adapter position i all name the same tool.
     */
    private final ToolType[] tools = ToolType.values();

    public ToolsAdapter(ToolListener listener) {
        this.listener = listener;
    }

    @Override
    public ToolHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ToolHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tool, parent, false));
    }

    @Override
    public void onBindViewHolder(ToolHolder holder, int position) {
        // The array is read from resources on every bind; a tool_names array shorter than ToolType
        // throws here for the missing positions.
        String[] names = holder.itemView.getResources().getStringArray(R.array.tool_names);
        ((TextView) holder.itemView).setText(names[position]);
    }

    @Override
    public int getItemCount() {
        return tools.length;
    }

    class ToolHolder extends RecyclerView.ViewHolder {
        ToolHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens rather than when the row was
                    // bound, so a recycled holder reports the tool it shows now.
                    listener.onToolSelected(tools[getAdapterPosition()]);
                }
            });
        }
    }
}
