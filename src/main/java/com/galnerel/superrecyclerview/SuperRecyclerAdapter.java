package com.galnerel.superrecyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.superrecyclerview.annotations.BindField;
import com.galnerel.superrecyclerview.annotations.LayoutResource;
import com.galnerel.superrecyclerview.listeners.ViewClickListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter that builds its rows from the element class: the row layout is the class's
 * LayoutResource, and every getter marked with BindField fills the view with that id.
 * <ul>
 * <li>TEXT: the value's text in a TextView;</li>
 * <li>IMAGE: an Integer drawable id in an ImageView;</li>
 * <li>GONE: a boolean, true shows the view and false removes it.</li>
 * </ul>
 * A null value hides the view.
 *
 * @param <T> element type, annotated with LayoutResource
 */
public class SuperRecyclerAdapter<T> extends RecyclerView.Adapter<SuperRecyclerAdapter.ViewHolder> {

    private final List<T> elements = new ArrayList<>();
    /**
     * Insertion order decides the order listeners are attached in each row; adding a second
     * listener for the same view id replaces the first.
     */
    private final Map<Integer, ViewClickListener<T>> viewClickListeners = new LinkedHashMap<>();

    /**
     * Sets itself as the list's adapter, with a vertical LinearLayoutManager when the list has no
     * layout manager yet.
     */
    public SuperRecyclerAdapter(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.setAdapter(this);
    }

    /**
     * Calls the listener when the view with this id is clicked in any row.
     */
    public void addClickOnViewListener(int viewId, ViewClickListener<T> listener) {
        viewClickListeners.put(viewId, listener);
    }

    /**
     * Appends the element as the last row.
     */
    public void addElement(T element) {
        elements.add(element);
        // The new row's position is the last index: after adding a fifth element the size is 5 and
        // position 4 is announced.
        notifyItemInserted(elements.size() - 1);
    }

    public void clearData() {
        elements.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return elements.size();
    }

    // The view type is the row's layout id
    @Override
    public int getItemViewType(int position) {
        // Every element class must carry LayoutResource; a class without it throws as soon as one
        // of its rows is laid out.
        LayoutResource layoutResource = elements.get(position).getClass().getAnnotation(LayoutResource.class);
        if (layoutResource == null) {
            throw new IllegalStateException(elements.get(position).getClass().getName() + " has no @LayoutResource");
        }
        return layoutResource.value();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id from getItemViewType, so it is inflated as is; passing false
        // leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T element = elements.get(position);

        // getMethods lists only public methods, inherited ones included, so a BindField on a
        // non-public getter is never read.
        for (Method method : element.getClass().getMethods()) {
            BindField bindField = method.getAnnotation(BindField.class);
            if (bindField == null) {
                continue;
            }
            View view = holder.itemView.findViewById(bindField.id());
            if (view == null) {
                continue;
            }
            Object value;
            try {
                // The getter is called with no arguments; when it throws, the view keeps whatever
                // an earlier row bound into it.
                value = method.invoke(element);
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
            bindValue(view, bindField.type(), value);
        }

        for (Map.Entry<Integer, ViewClickListener<T>> entry : viewClickListeners.entrySet()) {
            View view = holder.itemView.findViewById(entry.getKey());
            if (view == null) {
                continue;
            }
            final ViewClickListener<T> listener = entry.getValue();
            view.setOnClickListener(v -> {
                // The position is read at click time, not bind time, so a row that moved since
                // binding reports its current element; NO_POSITION, for a row being removed, is
                // ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onViewClick(v, adapterPosition, elements.get(adapterPosition));
                }
            });
        }
    }

    private void bindValue(View view, BindField.Type type, Object value) {
        if (value == null) {
            view.setVisibility(View.GONE);
            return;
        }
        switch (type) {
            case TEXT:
                // Shown again because a recycled view may have been hidden by a null value in an
                // earlier row.
                view.setVisibility(View.VISIBLE);
                if (view instanceof TextView) {
                    ((TextView) view).setText(String.valueOf(value));
                }
                break;
            case IMAGE:
                view.setVisibility(View.VISIBLE);
                if (view instanceof ImageView && value instanceof Integer) {
                    ((ImageView) view).setImageResource((Integer) value);
                }
                break;
            case GONE:
                // Only Boolean.TRUE shows the view; any other non-null value, including a
                // non-Boolean, hides it.
                view.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                break;
            default:
                break;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
