/*
 * Groups a list of loan records under a product title.
 */
package com.talnonia.shidai.net.model;

import java.util.List;

public class LoansResult {
    public String productTitle;
    public List<LoanRecord> recordList;

    public static class LoanRecord {
        public String date;
        public String amount;
        public String status;
        public String btnTitle;
        public String url;
        /**
         * Every record starts at 2 unless the field is overwritten. The constructor sets only
         * date, amount and status, leaving btnTitle and url null.
         */
        public int code = 2;

        public LoanRecord(String date, String amount, String status) {
            this.date = date;
            this.amount = amount;
            this.status = status;
        }
    }
}
