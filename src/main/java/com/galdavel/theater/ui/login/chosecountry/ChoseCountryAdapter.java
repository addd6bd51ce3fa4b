package com.galdavel.theater.ui.login.chosecountry;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists entries grouped by the first letter of their pinyin, each group under a letter row.
 * Entries whose pinyin does not start with a letter A-Z go last, under the special letter.
 */
public abstract class ChoseCountryAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public static final int TYPE_LETTER = 0;
    public static final int TYPE_ITEM = 1;

    public final char specialLetter;
    /** Letter rows (LetterEntity) and entries, in display order. */
    public final List<PyEntity> items = new ArrayList<>();

    public ChoseCountryAdapter(List<? extends PyEntity> list, char specialLetter) {
        this.specialLetter = specialLetter;
        buildItems(list);
    }

    public abstract VH onCreateItemHolder(ViewGroup parent, int viewType);

    public abstract VH onCreateLetterHolder(ViewGroup parent, int viewType);

    public abstract void onBindItemHolder(VH holder, PyEntity entity, int position);

    public abstract void onBindLetterHolder(VH holder, LetterEntity letterEntity, int position);

    /** Replaces the entries; the list is copied, so the caller may keep changing its own. */
    public void updateData(List<? extends PyEntity> list) {
        buildItems(list);
        notifyDataSetChanged();
    }

    /** The position of the letter row for [letter] (any case), or -1 when no entry has it. */
    public int getLetterPosition(String letter) {
        for (int i = 0; i < items.size(); i++) {
            PyEntity item = items.get(i);
            if (item instanceof LetterEntity && ((LetterEntity) item).letter.equalsIgnoreCase(letter)) {
                return i;
            }
        }
        return -1;
    }

    private char letterOf(PyEntity entity) {
        String pinyin = entity.getPinyin();
        char first = pinyin.isEmpty() ? specialLetter : Character.toUpperCase(pinyin.charAt(0));
        return first >= 'A' && first <= 'Z' ? first : specialLetter;
    }

    private void buildItems(List<? extends PyEntity> list) {
        items.clear();
        if (list == null) {
            return;
        }
        List<PyEntity> sorted = new ArrayList<>(list);
        // Stable sort: letter groups A-Z then the special group; within a group the list order stays.
        sorted.sort((a, b) -> {
            char la = letterOf(a);
            char lb = letterOf(b);
            int ka = la == specialLetter ? Integer.MAX_VALUE : la;
            int kb = lb == specialLetter ? Integer.MAX_VALUE : lb;
            return Integer.compare(ka, kb);
        });
        char current = 0;
        for (PyEntity entity : sorted) {
            char letter = letterOf(entity);
            if (letter != current) {
                current = letter;
                items.add(new LetterEntity(String.valueOf(letter)));
            }
            items.add(entity);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof LetterEntity ? TYPE_LETTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_LETTER ? onCreateLetterHolder(parent, viewType) : onCreateItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        PyEntity item = items.get(position);
        if (item instanceof LetterEntity) {
            onBindLetterHolder(holder, (LetterEntity) item, position);
        } else {
            onBindItemHolder(holder, item, position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
