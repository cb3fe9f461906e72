package fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.quotes.Quote;
import app.quotes.QuoteAdapter;
import app.quotes.QuoteListFragment;
import app.quotes.SpacingItemDecoration;
import res.IdRes;
import res.LayoutRes;

/**
 * One page of quotes from the file it is given: a ".txt" file is read line by line (mode 0), any
 * other as a whole (mode 1). Picking a quote returns its text under "QUOTE" to the calling
 * activity and finishes it.
 */
public class QuoteFragment extends QuoteListFragment implements QuoteAdapter.OnQuoteActionListener {

    private RecyclerView recyclerView;

    public static QuoteFragment newInstance(String title, String fileName, String argPackage) {
        QuoteFragment fragment = new QuoteFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("file_name", fileName);
        args.putString("arg_package", argPackage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutRes.fragment_quote_one, container, false);
        recyclerView = rootView.findViewById(IdRes.quotes_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // packageName is read by the load, so it is set first.
        packageName = getArguments().getString("arg_package");
        String fileName = getArguments().getString("file_name");
        if (fileName.endsWith(".txt")) {
            loadQuotes(fileName);
        } else {
            loadQuotesWithMode(fileName, 1);
        }
        return rootView;
    }

    @Override
    protected void onQuotesLoaded(List<Quote> result) {
        recyclerView.setAdapter(new QuoteAdapter(getActivity(), result, this));
        int verticalSpacing = Math.round(2 * getResources().getDisplayMetrics().density);
        recyclerView.addItemDecoration(new SpacingItemDecoration(verticalSpacing));
    }

    @Override
    public void onQuoteSave(Quote quote) {
    }

    @Override
    public void onQuoteCopy(Quote quote) {
    }

    @Override
    public void onQuotePick(Quote quote) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("QUOTE", quote.getText());
        getActivity().setResult(Activity.RESULT_OK, returnIntent);
        getActivity().finish();
    }
}
