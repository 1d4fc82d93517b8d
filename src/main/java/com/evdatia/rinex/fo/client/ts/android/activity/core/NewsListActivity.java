/*
 * Shows news headlines fetched from one of several RSS feeds picked with a spinner, and opens a
 * detail screen for a tapped headline. The spinner names and the encrypted feed addresses come
 * from two string array resources that share one index, and an address is decrypted only when its
 * feed is fetched. Fetching goes through the base class's long-running-task steps: getRssNews
 * passes the position as a string, the background step stores the result in newsItemVoList, and
 * the UI-thread step hands that same list to the adapter. Item clicks read newsItemVoList directly
 * to build the detail bundle.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evdatia.rinex.common.util.time.DateFormatUtils;
import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.log.security.SimpleToolkit;
import com.evdatia.rinex.fo.client.ts.android.news.RssNews;
import com.evdatia.rinex.fo.client.ts.android.news.vo.NewsItemVo;
import com.evdatia.rinex.fo.client.ts.android.util.TimeZoneUtils;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar.NavigationItem;
import com.evdatia.rinex.fo.client.ts.android.widget.DemoSingleSelectSpinner;
import com.evdatia.rinex.fo.clientapi.msg.web.DecryptorC;
import com.evdatia.rinex.fo.common.net.server.observer.DecryptorA;
import com.evdatia.rinex.fo.common.storage.DecryptorB;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class NewsListActivity extends TradingStationActivity {

    /**
     * Locale handed to DateFormatUtils for the weekday and month names printed in each row's date.
     */
    private static Locale LOCALE_NEWS_DATE = new Locale("en_US");

    /**
     * These two values are passed to the RssNews constructor as its connect and read time-outs.
     */
    public static final int CONNECT_TIME_OUT = 10000;
    public static final int READ_TIME_OUT = 10000;

    private DemoSingleSelectSpinner spinnerNewsType;
    /**
     * Display names for the spinner; each index must match the feed address at the same index in
     * rssNewsFeed and a case in getDecryptNewsFeed.
     */
    private String[] rssNewsSource;
    private ListView lvNews;
    private NewsListAdapter newsListAdapter;
    /**
     * Result of the latest fetch, written by the background step and read on the UI thread by
     * onPostExecuteLongRunningTaskOnUiThread and the item click handler.
     */
    private List<NewsItemVo> newsItemVoList;
    private RssNews rssNews;
    /**
     * Encrypted feed addresses, one per spinner entry, decrypted only when that feed is fetched.
     */
    private String[] rssNewsFeed;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.news_list;
    }

    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();
        // Keeps an existing RssNews if initializeWidgets runs more than once on the same instance.
        if (rssNews == null) {
            rssNews = new RssNews(CONNECT_TIME_OUT, READ_TIME_OUT);
        }

        rssNewsSource = getResources().getStringArray(R.array.rss_news_source);
        rssNewsFeed = getResources().getStringArray(R.array.rss_news_feed);

        spinnerNewsType = (DemoSingleSelectSpinner) findViewById(R.id.spinnerNewsType);
        lvNews = (ListView) findViewById(R.id.lvNews);

        spinnerNewsType.setAdapter(getString(R.string.spinner_news_type),
                spinnerNewsType.new SpinnerAdapter(this, rssNewsSource, spinnerNewsType));
        // Selection starts on the first entry, which matches the initial getRssNews(0) call below.
        spinnerNewsType.setSelection(0);
        spinnerNewsType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position is used directly as the feed index.
                getRssNews(position);
            }
        });

        newsListAdapter = new NewsListAdapter(this);
        lvNews.setAdapter(newsListAdapter);
        lvNews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The position indexes newsItemVoList, the list last given to the adapter, so the
                // tapped row and the extras line up; the date is passed through toString rather
                // than the row's formatted text.
                bundle.putString("newsTitle", newsItemVoList.get(position).getTitle());
                bundle.putString("newsDate", newsItemVoList.get(position).getPubDate().toString());
                bundle.putString("newsDescription", newsItemVoList.get(position).getDescription());
                changeActivity(NewsDetailActivity.class, bundle);
            }
        });

        // Loads the first feed at start-up so the list is filled without a spinner choice.
        getRssNews(0);
    }

    private void getRssNews(int position) {
        // The position travels as a String and is parsed back in
        // doInBackgroundExecuteLongRunningTask; for example position 2 becomes "2" and then 2
        // again.
        showLoadingAndExecuteLongRunningTask(Integer.toString(position));
    }

    // background task for solving long running task
    @Override
    protected Integer doInBackgroundExecuteLongRunningTask(Object... params) {
        int position = Integer.parseInt((String) params[0]);
        // Stores the fetch in the shared field; the returned 0 is the return code handed to the
        // UI-thread step.
        newsItemVoList = rssNews.getRssNews(getDecryptNewsFeed(position, rssNewsFeed));
        return 0;
    }

    @Override
    protected void onPostExecuteLongRunningTaskOnUiThread(int returnCode) {
        // Gives the adapter the list fetched in the background, which refreshes the rows; a null
        // list shows zero rows.
        newsListAdapter.setListData(newsItemVoList);
    }

    // each feed address is stored encrypted with its own scheme; returns "" if it cannot be decrypted
    private String getDecryptNewsFeed(int position, String[] rssNewsFeed) {
        // Each index uses its own decrypt routine, and indices 4 and 5 share one. The result stays
        // at this initial value if the index matches no case or the decrypt call throws one of the
        // caught exceptions.
        String decryptRssNewsFeed = "";

        switch (position) {

            case 0:
                try {
                    decryptRssNewsFeed = DecryptorA.decryptNibbleSwapCopy(rssNewsFeed[position], "");
                } catch (SimpleToolkit.SecurityToolkitException | IllegalArgumentException e1) {
                }
                break;

            case 1:
                try {
                    decryptRssNewsFeed = DecryptorC.decryptBase64Variant(rssNewsFeed[position], "");
                } catch (SimpleToolkit.SecurityToolkitException | IllegalArgumentException e1) {
                }
                break;

            case 2:
                try {
                    decryptRssNewsFeed = DecryptorC.decryptBase64Alt(rssNewsFeed[position],"");
                } catch (SimpleToolkit.SecurityToolkitException | IllegalArgumentException e1) {
                }
                break;

            case 3:
                try {
                    decryptRssNewsFeed = DecryptorB.decryptTextAlt(rssNewsFeed[position], "");
                } catch (SimpleToolkit.SecurityToolkitException | IllegalArgumentException e) {
                }
                break;

            case 4:
                try {
                    decryptRssNewsFeed = DecryptorA.decryptNibbleSwapAlt(rssNewsFeed[position], "");
                } catch (SimpleToolkit.SecurityToolkitException | IllegalArgumentException e) {
                }
                break;

            case 5:
                try {
                    decryptRssNewsFeed = DecryptorA.decryptNibbleSwapAlt(rssNewsFeed[position], "");
                } catch (SimpleToolkit.SecurityToolkitException | IllegalArgumentException e) {
                }
                break;

            case 6:
                try {
                    decryptRssNewsFeed = DecryptorC.decryptBase64Text(rssNewsFeed[position],"");
                } catch (SimpleToolkit.SecurityToolkitException | IllegalArgumentException e) {
                }
                break;
        }

        return decryptRssNewsFeed;
    }

    /**
     * Adapter over the latest fetched news list; it holds its own reference, set only through
     * setListData.
     */
    private class NewsListAdapter extends BaseAdapter {

        private LayoutInflater layoutInflater;
        private List<NewsItemVo> newsItemList;

        public NewsListAdapter(Context context) {
            layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // A null list, as before the first fetch has completed, gives zero rows.
            return newsItemList == null ? 0 : newsItemList.size();
        }

        @Override
        public Object getItem(int position) {
            return newsItemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply its position.
            return position;
        }

        public void setListData(List<NewsItemVo> items) {
            // The assignment comes before notifyDataSetChanged so the ListView re-queries getCount
            // and getView against the new list.
            newsItemList = items;
            // force update
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder;
            // Only a new row is inflated and has its two TextViews looked up; a recycled row
            // reuses the holder stored in its tag.
            if(convertView == null) {
                convertView = layoutInflater.inflate(R.layout.news_list_item, null);
                viewHolder = new ViewHolder();
                viewHolder.tvNewsTitle = findTextViewById(convertView, R.id.tvNewsTitle);
                viewHolder.tvNewsUpdateTime = findTextViewById(convertView, R.id.tvNewsUpdateTime);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tvNewsTitle.setText(newsItemList.get(position).getTitle());
            // The zone is looked up on every row bind, so a change in the app time zone shows up
            // the next time rows are drawn.
            TimeZone displayTimeZone = TimeZoneUtils.getAppTimeZoneForCurrentDate();
            // The pattern prints the abbreviated weekday and month, day of month, 24-hour time,
            // zone name and four-digit year.
            viewHolder.tvNewsUpdateTime.setText(
                    DateFormatUtils.format(newsItemList.get(position).getPubDate(), "EEE MMM dd HH:mm:ss z yyyy", displayTimeZone, LOCALE_NEWS_DATE));

            return convertView;
        }

        private class ViewHolder {
            TextView tvNewsTitle;
            TextView tvNewsUpdateTime;
        }
    }

    /**
     * Simple holder of a title and an update-time string with plain getters and setters.
     */
    public class NewsItem {
        private String newsTitle;
        private String newsUpdateTime;

        public NewsItem(String newsTitle, String newsUpdateTime) {
            this.newsTitle = newsTitle;
            this.newsUpdateTime = newsUpdateTime;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public String getNewsUpdateTime() {
            return newsUpdateTime;
        }

        public void setNewsUpdateTime(String newsUpdateTime) {
            this.newsUpdateTime = newsUpdateTime;
        }
    }

    /**
     * Because super is not called, pressing back leaves this screen as it is.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    protected int getSelcetedNavigationItem() {
        // Reports NEWS as this screen's bottom navigation item.
        return NavigationItem.NEWS;
    }

}
