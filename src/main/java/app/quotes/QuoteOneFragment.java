package app.quotes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import res.IdRes;
import res.LayoutRes;

/**
 * Shows the quotes from "quote1.txt", decrypted line by line, in a RecyclerView. Picking a quote
 * returns its text under "QUOTE" to the calling activity and finishes it.
 */

public class QuoteOneFragment extends QuoteListFragment  implements QuoteAdapter.OnQuoteActionListener {

    private List<Quote> quotes;
    private QuoteAdapter adapter;
    private RecyclerView recyclerView ;

    private void initRecyclerView(View rootView) {

        // Prepare the RecyclerView to display the quotes list
       recyclerView = rootView.findViewById(IdRes.quotes_recycler);
       recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Starts the background load; the list shows nothing until onQuotesLoaded sets an adapter.
        loadQuotes("quote1.txt"); // Load encrypted quotes
    }

    /**
     * Values go in the arguments Bundle so they survive re-creation of the fragment.
     */
    public static QuoteOneFragment newInstance(int sectionNumber, String argPackage) {
        QuoteOneFragment fragment = new QuoteOneFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        args.putString("arg_package", argPackage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onQuoteSave(Quote quote) {
    }

    @Override
    public void onQuoteCopy(Quote quote) {
    }

    @Override
    public void onQuotePick(Quote quote) {

        // Process the picked quote selection here (method called when a quote was picked)
        Intent returnIntent = new Intent();
        // The calling activity reads the picked text under the key "QUOTE".
        returnIntent.putExtra("QUOTE", quote.getText());
        getActivity().setResult(Activity.RESULT_OK, returnIntent);
        getActivity().finish();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutRes.fragment_quote_one, container, false);

        Bundle args = getArguments();
        if (args != null) {
            // Must be set before initRecyclerView, because the load started there reads
            // packageName.
            packageName = args.getString("arg_package");  // Package name used by the check while loading
        }
        initRecyclerView(rootView); // Initiate the RecyclerView to display the quotes
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onQuotesLoaded(List<Quote> result) {
        // Runs on the main thread after loading; each call builds a new adapter over the result.
        quotes = result;

        adapter = new QuoteAdapter(getActivity(), quotes, this);
        recyclerView.setAdapter(adapter);

        // 2 dp in pixels: at density 3.0 this is 6.
        int verticalSpacing = Math.round(2 * getResources().getDisplayMetrics().density);
        recyclerView.addItemDecoration(new SpacingItemDecoration(verticalSpacing));

        refreshAdapter();
    }

    /**
     * setQuotes does not notify by itself, so the notify call must follow it.
     */
    private void refreshAdapter() {

        // Change the adapter data only, and notify RecyclerView to update the list of quotes
        adapter.setQuotes(quotes);
        adapter.notifyDataSetChanged();
    }
}
