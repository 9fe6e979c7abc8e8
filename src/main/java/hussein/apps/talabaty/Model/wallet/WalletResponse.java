package hussein.apps.talabaty.Model.wallet;

import java.util.List;

/**
 * The wallet (URls.WALLET_URL): the balance and its paid entries (charges and bill payments), newest first. Fields
 * stay non-final: the caller's Gson skips final ones.
 */
public class WalletResponse {
    private boolean status;
    private String message;
    private double balance;
    private List<Transaction> transactions;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public double getBalance() {
        return balance;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }

    public static class Transaction {
        private long id;
        private String date;
        private double amount;
        private String description;
        private String type;

        public long getId() {
            return id;
        }

        public String getDate() {
            return date;
        }

        public double getAmount() {
            return amount;
        }

        public String getDescription() {
            return description;
        }

        /** "charge" or "bill_payment". */
        public String getType() {
            return type;
        }
    }
}
