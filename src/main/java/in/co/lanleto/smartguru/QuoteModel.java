package in.co.lanleto.smartguru;

/** One quote text, shown by QuoteAdapter and QuoteBSFragment. */
public class QuoteModel {
    String quote;

    public QuoteModel(String quote) {
        this.quote = quote;
    }

    public String getQuote() {
        return quote;
    }
}
