/*
 * Lets the user pick a country calling code from a list read out of a bundled JSON asset.
 * allCountries keeps the full list, while filteredCountries is the subset on screen. The subset is
 * rebuilt on each search edit by matching the query as a case-insensitive substring of each
 * country's sc name, and is then handed to the adapter. A letter side bar scrolls to the first row
 * of the touched letter and shows that letter in an overlay. Tapping a row returns its code in the
 * "country" extra with RESULT_OK and closes the screen.
 */
package com.galdavel.theater.ui.login.chosecountry;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.ViewUtilsKt;

import com.google.gson.Gson;
import com.galdavel.theater.R;
import com.rendalia.common.base.BaseActivity;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class PickActivity extends  BaseActivity{

    /**
     * filteredCountries is the list given to the adapter's constructor and to updateData. It is
     * cleared and refilled in place, with allCountries as the source each time.
     */
    public ArrayList<Country> filteredCountries = new ArrayList<>();
    public ArrayList<Country> allCountries = new ArrayList<>();

    /**
     * Reads the asset line by line and joins the lines without separators, which JSON tolerates
     * because raw newlines are only whitespace there. Gson then parses the text into a list. An
     * exception, such as a missing asset or malformed JSON, is printed and yields null.
     */
    public final List<Country> loadCountries() {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    getResources().getAssets().open("country_code.json")));
            StringBuilder jsonString = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                jsonString.append(line);
            }
            reader.close();
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic type List<Country>, which erasure
            // would otherwise lose, so Gson builds Country objects.
            List<Country> countries = gson.fromJson(jsonString.toString(), new TypeToken<List<Country>>() {
            }.getType());
            return countries;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_country);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationContentDescription("");
        toolbar.setNavigationOnClickListener(this::onBackClicked);

        final RecyclerView rvPickType = (RecyclerView) findViewById(R.id.rv_pick);
        SideBar side = (SideBar) findViewById(R.id.side);
        final EditText etSearch = (EditText) findViewById(R.id.et_search);
        final TextView tvLetter = (TextView) findViewById(R.id.tv_letter);
        allCountries.clear();
        final List<Country> countries = loadCountries();
        // With nothing to pick, the screen closes without calling setResult, so the caller
        // receives the default RESULT_CANCELED.
        if (countries == null || countries.size() == 0) {
            finish();
            return;
        }
        allCountries.addAll(countries);
        filteredCountries.clear();
        filteredCountries.addAll(allCountries);

        final CountryAdapter adapter = new CountryAdapter(filteredCountries);
        rvPickType.setAdapter(adapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvPickType.setLayoutManager(layoutManager);
        rvPickType.setAdapter(adapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        rvPickType.addItemDecoration(itemDecoration);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit filters from the full list, not from the previous result. Typing "ChI"
                // keeps every entry whose sc contains "chi" in any letter case.
                String searchText = s.toString();
                filteredCountries.clear();
                for (Country country : allCountries) {
                    if (country.sc.toLowerCase().contains(searchText.toLowerCase())) {
                        filteredCountries.add(country);
                    }
                }
                // Passes the rebuilt list to the adapter so that the rows on screen follow the
                // filter.
                adapter.updateData(filteredCountries);
            }
        });
        // Appends "#" to the side bar at the index equal to its current size, which makes it the
        // last letter. This is the same character passed to the adapter's constructor.
        side.addIndex("#", side.indexes.size());
        side.setOnLetterChangeListener(new SideBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                tvLetter.setVisibility(View.VISIBLE);
                tvLetter.setText(letter);
                // A result of -1 leaves the list where it is. Any other position is scrolled to
                // the top with zero offset.
                int position = adapter.getLetterPosition(letter);
                if (position != -1) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }

            @Override
            public void onReset() {
                tvLetter.setVisibility(View.GONE);
            }
        });
    }
    @Override
    public boolean isImmersiveStatusBar() {
        return false;
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }
    /**
     * Declared as an inner class so that it can use the activity's layout inflater, setResult and
     * finish.
     */
    public class CountryAdapter extends ChoseCountryAdapter<RecyclerView.ViewHolder> {

        public CountryAdapter(List<? extends PyEntity> list) {
            super(list, '#');
        }

        @Override
        public RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
            return new CountryViewHolder(getLayoutInflater().inflate(R.layout.item_pick, parent, false));
        }

        @Override
        public RecyclerView.ViewHolder onCreateLetterHolder(ViewGroup parent, int viewType) {
            return new LetterHolder(getLayoutInflater().inflate(R.layout.item_letter, parent, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindItemHolder(RecyclerView.ViewHolder holder, final PyEntity country, int position) {
            CountryViewHolder countryViewHolder = (CountryViewHolder) holder;
            Country bean = ((Country) country);
            countryViewHolder.nameView.setText(bean.sc);
            countryViewHolder.codeView.setText("+" + bean.code);
            ViewUtilsKt.setDebouncedClickListener(holder.itemView, v-> onCountrySelected(bean,v));
        }

        @Override
        public void onBindLetterHolder(RecyclerView.ViewHolder holder, LetterEntity letterEntity, int position) {
            ((LetterHolder) holder).letterView.setText(letterEntity.letter.toUpperCase());
        }

        /**
         * Only the dial code goes back to the caller, under the "country" key. finish then returns
         * the user to the calling screen.
         */
        private void onCountrySelected(Country country,View view) {
            Intent data = new Intent();
            data.putExtra("country", country.code);
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
