/*
 * Builds an Android order-entry panel that adds open-side stop and limit rows (checkbox, editable
 * rate, step buttons, and a tappable hint rate with a ≥/≤ label) on top of the inherited
 * close-side if-done section. Market updates come in through updateContract or updateOrderRates,
 * which take lower and upper bounds from OrderUtils and choose the hints by side and by whether
 * the contract is direct-quoted. Typing or toggling an open rate recomputes the close hints for
 * the opposite side, using that open rate as the reference. The inherited rateVo, contractVo and
 * buySell fields, plus isIfDoneOrderOpenAccepted, are shared across all these paths, so
 * updateContract must run before any user interaction. validate and getOrderType read the checkbox
 * states to check the input and to classify the order.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.evdatia.rinex.common.util.NumberUtils;
import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationUtils;
import com.evdatia.rinex.fo.client.ts.common.model.ContractVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.util.OrderUtils;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;

public class OpenPositionOrderPanel extends ClosePositionOrderPanel {

	private TextView tvOpenStopHint;
	private TextView tvOpenStopHintRate;
	private CheckBox cbOpenStop;
	private EditText etOpenStopRate;
	private Button btnIncreaseOpenStopRate;
	private Button btnDecreaseOpenStopRate;
	private TextView tvOpenLimitHint;
	private TextView tvOpenLimitHintRate;
	private CheckBox cbOpenLimit;
	private EditText etOpenLimitRate;
	private Button btnIncreaseOpenLimitRate;
	private Button btnDecreaseOpenLimitRate;

    private TextView tvContractSize;

	/**
	 * Cleared by the first updateOrderOpenCloseRates call, so close hints are derived from the
	 * open-side bounds only once; later market ticks refresh only the open hints.
	 */
	private boolean isInitialize = true;
    /**
     * Makes the first checkEnableClosePositionOrderPanel call a no-op that only clears this flag.
     */
    private boolean isFirstLoadOpenOrder = true;
    /**
     * Set to true only when exactly one open checkbox is checked (after the first call). It gates
     * handleIfDoneButton, so the close section can be opened only in that state.
     */
    private boolean isEnableIfDone = true;

    /**
     * When true, the open leg is treated as accepted. Close hints then come from the current
     * market for the opposite side, and validation checks only the close part.
     */
    private boolean isIfDoneOrderOpenAccepted = false;

	public OpenPositionOrderPanel(Context context) {
		super(context);
	}

	public OpenPositionOrderPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Inflates the open-rate layout into this view before the superclass initialization, which
	 * receives the close-section layout and the step amount used by the increase/decrease buttons.
	 */
	public void initialize(BigDecimal increaseDecreaseAmount) {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
			Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.open_position_order_panel, this);

		super.initialize(R.layout.close_position_order_panel_new_order_with_contract
		, increaseDecreaseAmount);
	}

	/**
	 * Wires the open-side widgets after the superclass has set up the close section, and leaves
	 * the close section disabled until the user picks exactly one open leg.
	 */
	protected void initializeWidget() {
		super.initializeWidget();

		// Reuses the inherited close-section title to label it as the if-done part.
		tvClosePositionOrderTitle.setText(getContext().getString(R.string.label_if_done));
		
		this.cbOpenStop = (CheckBox)findViewById(R.id.cbOpenStop);
		// Toggling the open stop fills or clears its rate from the hint, re-evaluates whether an
		// if-done close is allowed, and recomputes close hints from whichever single open rate is
		// now active.
		this.cbOpenStop.setOnCheckedChangeListener(new OnCheckedChangeActionListener(getContext()) {
			@Override
			protected void actionPerformed(CompoundButton buttonView, boolean isChecked) {
				enableOpenStopRateComponent(isChecked);
				checkEnableClosePositionOrderPanel();
                resetCloseOrderReferenceRate();
			}
		});

		this.etOpenStopRate = (EditText)findViewById(R.id.etOpenStopRate);
		// Every edit of the open stop rate recomputes the close hints against the typed value.
		this.etOpenStopRate.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                // Parses only text that is numeric, not blank and has no leading dot. For example,
                // "1.2345" passes, while ".5" or an empty field leave the close hints unchanged.
                if (NumberUtils.isNumber(etOpenStopRate.getText().toString())
                        && StringUtils.isNotBlank(etOpenStopRate.getText().toString())
                        && !etOpenStopRate.getText().toString().startsWith(".")) {
                    // Uses the last rateVo stored by updateOrderRates, so a contract and rate must
                    // have arrived before the user types.
                    updateCloseRate(rateVo, new BigDecimal(etOpenStopRate.getText().toString()));
                    validateOrderRateAfterChange(etOpenStopRate);
                }
            }
        });

		this.btnIncreaseOpenStopRate = (Button)findViewById(R.id.btnIncreaseOpenStopRate);
		this.btnIncreaseOpenStopRate.setOnClickListener(new OnClickActionListener(getContext()) {
			@Override
			protected void actionPerformed(View v) {
				increaseAmountToEditText(etOpenStopRate);
			}
		});

		this.btnDecreaseOpenStopRate = (Button)findViewById(R.id.btnDecreaseOpenStopRate);
		this.btnDecreaseOpenStopRate.setOnClickListener(new OnClickActionListener(getContext()) {
			@Override
			protected void actionPerformed(View v) {
				decreaseAmountToEditText(etOpenStopRate);
			}
		});

		this.tvOpenStopHint = (TextView)findViewById(R.id.tvOpenStopHint);
		this.tvOpenStopHintRate = (TextView)findViewById(R.id.tvOpenStopHintRate);
		// Tapping the hint copies it into the edit field, which in turn fires the text watcher
		// above and refreshes the close hints.
		this.tvOpenStopHintRate.setOnClickListener(new OnClickActionListener(getContext()) {
			@Override
			protected void actionPerformed(View v) {
				etOpenStopRate.setText(tvOpenStopHintRate.getText().toString());
			}
		});

		this.cbOpenLimit = (CheckBox)findViewById(R.id.cbOpenLimit);
		this.cbOpenLimit.setOnCheckedChangeListener(new OnCheckedChangeActionListener(getContext()) {
			@Override
			protected void actionPerformed(CompoundButton buttonView, boolean isChecked) {
				enableOpenLimitRateComponent(isChecked);
				checkEnableClosePositionOrderPanel();
                resetCloseOrderReferenceRate();
			}
		});

		this.etOpenLimitRate = (EditText)findViewById(R.id.etOpenLimitRate);
		this.etOpenLimitRate.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {
                if (NumberUtils.isNumber(etOpenLimitRate.getText().toString())
                        && StringUtils.isNotBlank(etOpenLimitRate.getText().toString())
                        && !etOpenLimitRate.getText().toString().startsWith(".")) {
                    updateCloseRate(rateVo, new BigDecimal(etOpenLimitRate.getText().toString()));
                    validateOrderRateAfterChange(etOpenLimitRate);
                }
            }
        });

		this.btnIncreaseOpenLimitRate = (Button)findViewById(R.id.btnIncreaseOpenLimitRate);
		this.btnIncreaseOpenLimitRate.setOnClickListener(new OnClickActionListener(getContext()) {
			@Override
			protected void actionPerformed(View v) {
				increaseAmountToEditText(etOpenLimitRate);
			}
		});

		this.btnDecreaseOpenLimitRate = (Button)findViewById(R.id.btnDecreaseOpenLimitRate);
		this.btnDecreaseOpenLimitRate.setOnClickListener(new OnClickActionListener(getContext()) {
			@Override
			protected void actionPerformed(View v) {
				decreaseAmountToEditText(etOpenLimitRate);
			}
		});

		this.tvOpenLimitHint = (TextView)findViewById(R.id.tvOpenLimitHint);
		this.tvOpenLimitHintRate = (TextView)findViewById(R.id.tvOpenLimitHintRate);
		this.tvOpenLimitHintRate.setOnClickListener(new OnClickActionListener(getContext()) {
			@Override
			protected void actionPerformed(View v) {
				etOpenLimitRate.setText(tvOpenLimitHintRate.getText().toString());
			}
		});

        // Style index 0 of CustomFontsLoader is applied to every open-side widget, matching the
        // close section.
        this.cbOpenStop.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        this.etOpenStopRate.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        this.btnIncreaseOpenStopRate.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        this.btnDecreaseOpenStopRate.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        this.tvOpenStopHint.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        this.tvOpenStopHintRate.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));

        this.cbOpenLimit.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        this.etOpenLimitRate.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        this.btnIncreaseOpenLimitRate.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        this.btnDecreaseOpenLimitRate.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        this.tvOpenLimitHint.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        this.tvOpenLimitHintRate.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));

        TextView tvOpenStop = ((TextView)findViewById(R.id.tvOpenStop));
        TextView tvOpenLimit = ((TextView)findViewById(R.id.tvOpenLimit));
        tvOpenStop.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        tvOpenLimit.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));

        tvContractSize = (TextView)findViewById(R.id.tvContractSize);
        tvContractSize.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));

		//By default, disable panel.
		enableClosePositionOrderPanel(false);
	}

	/**
	 * Stores the contract before the rates are computed, because every rate path reads
	 * contractVo's quote method.
	 */
	public void updateContract(RateVo currentRateVo, ContractVo contractVo, String buySell) {
		this.contractVo = contractVo;
		updateOrderRates(buySell, currentRateVo);
	}

    /**
     * Records side and market rate for later use by listeners, then refreshes hints according to
     * the mode.
     */
    public void updateOrderRates(String buySell, RateVo currentRateVo) {
        this.buySell = buySell;
        this.rateVo = currentRateVo;

        // Once the open leg is accepted, only the close hints follow the market; the open hints
        // stay frozen.
        if (this.isIfDoneOrderOpenAccepted) {
            updateIfDoneOrderRate(currentRateVo);

        } else {
            updateOrderOpenCloseRates(currentRateVo);
        }
    }

	/**
	 * For a buy on a direct contract, the stop must be ≥ its hint and the limit ≤ its hint;
	 * indirect contracts invert both. The superclass then labels the close rows.
	 */
	protected void setBuyRateHint(String quoteMtd) {
		if (TradingStationUtils.isDirectContract(quoteMtd)) {
			this.tvOpenStopHint.setText(getContext().getString(R.string.label_greater_than_or_equal));
			this.tvOpenLimitHint.setText(getContext().getString(R.string.label_less_than_or_equal));

		} else {
			this.tvOpenStopHint.setText(getContext().getString(R.string.label_less_than_or_equal));
			this.tvOpenLimitHint.setText(getContext().getString(R.string.label_greater_than_or_equal));
		}

		super.setBuyRateHint(quoteMtd);
	}

	/**
	 * Mirror of setBuyRateHint: a direct sell labels the stop ≤ and the limit ≥, and indirect
	 * contracts invert that.
	 */
	protected void setSellRateHint(String quoteMtd) {
		if (TradingStationUtils.isDirectContract(quoteMtd)) {
			this.tvOpenStopHint.setText(getContext().getString(R.string.label_less_than_or_equal));
			this.tvOpenLimitHint.setText(getContext().getString(R.string.label_greater_than_or_equal));

		} else {
			this.tvOpenStopHint.setText(getContext().getString(R.string.label_greater_than_or_equal));
			this.tvOpenLimitHint.setText(getContext().getString(R.string.label_less_than_or_equal));
		}

		super.setSellRateHint(quoteMtd);
	}

	/**
	 * Computes the open hint rates on every call and the close hint rates only on the first call.
	 * Both use the four OrderUtils bounds for the current side.
	 */
	private void updateOrderOpenCloseRates(RateVo currentRateVo) {
        BigDecimal openStopRate;
        BigDecimal openLimitRate;
        BigDecimal openStopRateCal = BigDecimal.ZERO;
        BigDecimal openLimitRateCal = BigDecimal.ZERO;
        BigDecimal closeStopRate;
        BigDecimal closeLimitRate;

        BigDecimal closeBuyStopRate = BigDecimal.ZERO;
        BigDecimal closeBuyLimitRate = BigDecimal.ZERO;
        BigDecimal closeSellStopRate = BigDecimal.ZERO;
        BigDecimal closeSellLimitRate = BigDecimal.ZERO;

        String ifDoneBuySell = "";

        // Bounds are for the order's own side at the current market rate; the branches below pick
        // which bound each hint shows.
        BigDecimal lowerOpenStopRate = OrderUtils.getLowerStopRate(buySell, contractVo, currentRateVo);
        BigDecimal upperOpenStopRate = OrderUtils.getUpperStopRate(buySell, contractVo, currentRateVo);
        BigDecimal lowerOpenLimitRate = OrderUtils.getLowerLimitRate(buySell, contractVo, currentRateVo);
        BigDecimal upperOpenLimitRate = OrderUtils.getUpperLimitRate(buySell, contractVo, currentRateVo);

        // Hint selection table. Buy direct shows the lower stop and upper limit, and buy indirect
        // shows the upper stop and lower limit. Sell direct shows the upper stop and lower limit,
        // and sell indirect shows the lower stop and upper limit.
        if (isBuy(buySell)) {
			if (TradingStationUtils.isDirectContract(this.contractVo.getQuoteMtd())) {
                openStopRate = lowerOpenStopRate;
                openLimitRate = upperOpenLimitRate;

            } else {
                openStopRate = upperOpenStopRate;
                openLimitRate = lowerOpenLimitRate;
            }

			setBuyRateHint(this.contractVo.getQuoteMtd());
            // The closing leg of an if-done order is on the opposite side, so a buy ("B") closes
            // with "S" and vice versa.
            ifDoneBuySell = "S";
            // These reference rates ignore the direct/indirect distinction: a buy always uses the
            // lower stop and upper limit, and a sell always the upper stop and lower limit.
            openStopRateCal = lowerOpenStopRate;
            openLimitRateCal = upperOpenLimitRate;
        }
		else {
			if (TradingStationUtils.isDirectContract(this.contractVo.getQuoteMtd())) {
                openStopRate = upperOpenStopRate;
                openLimitRate = lowerOpenLimitRate;

            } else {
                openStopRate = lowerOpenStopRate;
                openLimitRate = upperOpenLimitRate;
            }

			setSellRateHint(this.contractVo.getQuoteMtd());
            ifDoneBuySell = "B";
            openStopRateCal = upperOpenStopRate;
            openLimitRateCal = lowerOpenLimitRate;
		}
        setOpenHintRate(openStopRate,openLimitRate);

        // Seeds the close hints once, before the user has typed an open rate; afterwards
        // updateCloseRate keeps them in step with the typed rate.
        if(isInitialize){
            isInitialize = false;
            BigDecimal openForCloseRate;
            // isOpenStop is true only when the stop alone is checked. With neither or both
            // checked, the limit reference is used.
            if (isOpenStop()) {
                openForCloseRate = openStopRateCal;
            } else {
                openForCloseRate = openLimitRateCal;
            }

            // These if-done bounds are computed for the opposite side and measured from the chosen
            // open rate rather than from the market.
            BigDecimal lowCloseStopRate = OrderUtils.getIfDoneLowerCloseStopRate(ifDoneBuySell, contractVo, currentRateVo, openForCloseRate);
            BigDecimal upperCloseStopRate = OrderUtils.getIfDoneUpperCloseStopRate(ifDoneBuySell, contractVo, currentRateVo, openForCloseRate);
            BigDecimal lowCloseLimitRate = OrderUtils.getIfDoneLowerCloseLimitRate(ifDoneBuySell, contractVo, currentRateVo, openForCloseRate);
            BigDecimal upperCloseLimitRate = OrderUtils.getIfDoneUpperCloseLimitRate(ifDoneBuySell, contractVo, currentRateVo, openForCloseRate);

            // Close selection table. Buy direct and sell indirect take the upper stop and lower
            // limit; buy indirect and sell direct take the lower stop and upper limit.
            if (isBuy(buySell)) {
                if (TradingStationUtils.isDirectContract(this.contractVo.getQuoteMtd())) {
                    closeStopRate = upperCloseStopRate;
                    closeLimitRate = lowCloseLimitRate;

                } else {
                    closeStopRate = lowCloseStopRate;
                    closeLimitRate = upperCloseLimitRate;
                }

            } else {
                if (TradingStationUtils.isDirectContract(this.contractVo.getQuoteMtd())) {
                    closeStopRate = lowCloseStopRate;
                    closeLimitRate = upperCloseLimitRate;

                } else {
                    closeStopRate = upperCloseStopRate;
                    closeLimitRate = lowCloseLimitRate;
                }
            }
            setCloseHintRate(closeStopRate, closeLimitRate);

        }

	}

    /**
     * Used once the open leg is accepted. It takes plain stop/limit bounds for the closing side
     * from the current market instead of the if-done bounds measured from an open rate.
     */
    private void updateIfDoneOrderRate(RateVo currentRateVo) {
        BigDecimal closeStopRate;
        BigDecimal closeLimitRate;

        String closeBuySell;
        if(isBuy(buySell)){
            closeBuySell = "S";
        }else{
            closeBuySell = "B";
        }

        BigDecimal closeBuyStopRate = BigDecimal.ZERO;
        BigDecimal closeBuyLimitRate = BigDecimal.ZERO;
        BigDecimal closeSellStopRate = BigDecimal.ZERO;
        BigDecimal closeSellLimitRate = BigDecimal.ZERO;

        // Called with the closing side, so these are the bounds an ordinary order on that side
        // would get.
        BigDecimal lowCloseStopRate = OrderUtils.getLowerStopRate(closeBuySell, contractVo, currentRateVo);
        BigDecimal upperCloseStopRate = OrderUtils.getUpperStopRate(closeBuySell, contractVo, currentRateVo);
        BigDecimal lowCloseLimitRate = OrderUtils.getLowerLimitRate(closeBuySell, contractVo, currentRateVo);
        BigDecimal upperCloseLimitRate = OrderUtils.getUpperLimitRate(closeBuySell, contractVo, currentRateVo);

        // Applies the same close selection table as updateOrderOpenCloseRates.
        if (isBuy(buySell)) {
            if (TradingStationUtils.isDirectContract(this.contractVo.getQuoteMtd())) {
                closeStopRate = upperCloseStopRate;
                closeLimitRate = lowCloseLimitRate;
            } else {
                closeStopRate = lowCloseStopRate;
                closeLimitRate = upperCloseLimitRate;
            }

        } else {
            if (TradingStationUtils.isDirectContract(this.contractVo.getQuoteMtd())) {
                closeStopRate = lowCloseStopRate;
                closeLimitRate = upperCloseLimitRate;
            } else {
                closeStopRate = upperCloseStopRate;
                closeLimitRate = lowCloseLimitRate;
            }
        }

        setCloseHintRate(closeStopRate, closeLimitRate);

    }

    /**
     * Refreshes the close rows after an open rate changes. It calls the superclass hint setters
     * directly so that the open ≥/≤ labels set by this class's overrides are not rewritten.
     */
    private void updateCloseRate(RateVo currentRateVo, BigDecimal openRate) {

        // In accepted mode only the close labels are refreshed; the close hint rates stay those
        // derived from the market.
        if (this.isIfDoneOrderOpenAccepted) {
            //New If Done Order
            if (isBuy(buySell)) {
                super.setBuyRateHint(this.contractVo.getQuoteMtd());
            } else {
                super.setSellRateHint(this.contractVo.getQuoteMtd());
            }

        } else {
            //Normal Position Order
            BigDecimal closeStopRate;
            BigDecimal closeLimitRate;

            String ifDoneBuySell;
            if (isBuy(buySell)) {
                ifDoneBuySell = "S";
            } else {
                ifDoneBuySell = "B";
            }

            BigDecimal closeBuyStopRate = BigDecimal.ZERO;
            BigDecimal closeBuyLimitRate = BigDecimal.ZERO;
            BigDecimal closeSellStopRate = BigDecimal.ZERO;
            BigDecimal closeSellLimitRate = BigDecimal.ZERO;

            // The typed open rate becomes the reference for the close bounds. For example, typing
            // an open stop for a buy yields "S"-side stop and limit bounds around that rate.
            BigDecimal lowCloseStopRate = OrderUtils.getIfDoneLowerCloseStopRate(ifDoneBuySell, contractVo, currentRateVo, openRate);
            BigDecimal upperCloseStopRate = OrderUtils.getIfDoneUpperCloseStopRate(ifDoneBuySell, contractVo, currentRateVo, openRate);
            BigDecimal lowCloseLimitRate = OrderUtils.getIfDoneLowerCloseLimitRate(ifDoneBuySell, contractVo, currentRateVo, openRate);
            BigDecimal upperCloseLimitRate = OrderUtils.getIfDoneUpperCloseLimitRate(ifDoneBuySell, contractVo, currentRateVo, openRate);

            if (isBuy(buySell)) {

                if (TradingStationUtils.isDirectContract(this.contractVo.getQuoteMtd())) {

                    closeStopRate = upperCloseStopRate;
                    closeLimitRate = lowCloseLimitRate;

                } else {
                    closeStopRate = lowCloseStopRate;
                    closeLimitRate = upperCloseLimitRate;
                }

                super.setBuyRateHint(this.contractVo.getQuoteMtd());

            } else {
                if (TradingStationUtils.isDirectContract(this.contractVo.getQuoteMtd())) {
                    closeStopRate = lowCloseStopRate;
                    closeLimitRate = upperCloseLimitRate;

                } else {
                    closeStopRate = upperCloseStopRate;
                    closeLimitRate = lowCloseLimitRate;
                }

                super.setSellRateHint(this.contractVo.getQuoteMtd());
            }

            setCloseHintRate(closeStopRate, closeLimitRate);
        }
    }

	/**
	 * Writes both open hint rates as BigDecimal strings. The getters below parse them back, and
	 * tapping a hint copies them into the edit fields.
	 */
	private void setOpenHintRate(BigDecimal openStop, BigDecimal openLimit) {
		this.tvOpenStopHintRate.setText(openStop.toString());
		this.tvOpenLimitHintRate.setText(openLimit.toString());
	}

	/**
	 * Copies a hint only when exactly one open leg is checked; with both checked, neither field is
	 * touched.
	 */
	public void copyHintRates() {
		if (isOpenStop()) {
			setOpenStopRate(getOpenStopHintRate());
		}
		if (isOpenLimit()) {
			setOpenLimitRate(getOpenLimitHintRate());
		}
	}

	/**
	 * Loads an existing order's open rates. Both boxes are unchecked first, so a box that was
	 * already checked fires a real change when it is checked again.
	 */
	public void setOpenOrderRates(BigDecimal openStopRate, BigDecimal openLimitRate) {
		isModifyOrder = true;
		this.cbOpenStop.setChecked(false);
		this.cbOpenLimit.setChecked(false);
		// Only rates passing checkZero turn their leg on. The explicit setOpenStopRate after
		// setChecked(true) overwrites any hint text the check listener wrote.
		if (checkZero(openStopRate)) {
			this.cbOpenStop.setChecked(true);
			setOpenStopRate(openStopRate);
		}
		if (checkZero(openLimitRate)) {
			this.cbOpenLimit.setChecked(true);
			setOpenLimitRate(openLimitRate);
		}
	}

	/**
	 * Loads both legs of an existing order. The open part is handled as in setOpenOrderRates, and
	 * the close rates go to the inherited two-argument overload.
	 */
	public void setOrderRates(BigDecimal openStopRate, BigDecimal openLimitRate,BigDecimal closeStopRate,
                              BigDecimal closeLimitRate) {
		isModifyOrder = true;
		this.cbOpenStop.setChecked(false);
		this.cbOpenLimit.setChecked(false);
		if (checkZero(openStopRate)) {
			this.cbOpenStop.setChecked(true);
			setOpenStopRate(openStopRate);
		}
		if (checkZero(openLimitRate)) {
			this.cbOpenLimit.setChecked(true);
			setOpenLimitRate(openLimitRate);
		}

        setOrderRates(closeStopRate,closeLimitRate);

        // Recomputes the close hints from the open rate just loaded; the check listeners ran
        // before that rate was in the field.
        resetCloseOrderReferenceRate();
	}


	public void setOpenStopChecked(boolean isChecked) {
		this.cbOpenStop.setChecked(isChecked);
	}

	public void setOpenLimitChecked(boolean isChecked) {
		this.cbOpenLimit.setChecked(isChecked);
	}

	/**
	 * On enable, the field is prefilled with the current hint; on disable, it is cleared, so a
	 * later toggle never keeps a stale rate.
	 */
	private void enableOpenStopRateComponent(boolean isEnable) {
		if (isEnable) {
			this.etOpenStopRate.setText(this.tvOpenStopHintRate.getText().toString());

		}
		else {
			this.etOpenStopRate.setText("");
		}
		this.etOpenStopRate.setEnabled(isEnable);
		this.tvOpenStopHintRate.setEnabled(isEnable);
		this.btnIncreaseOpenStopRate.setEnabled(isEnable);
		this.btnDecreaseOpenStopRate.setEnabled(isEnable);
	}

	private void enableOpenLimitRateComponent(boolean isEnable) {
		if (isEnable) {
			this.etOpenLimitRate.setText(this.tvOpenLimitHintRate.getText().toString());
		}
		else {
			this.etOpenLimitRate.setText("");
		}
		this.etOpenLimitRate.setEnabled(isEnable);
		this.tvOpenLimitHintRate.setEnabled(isEnable);
		this.btnIncreaseOpenLimitRate.setEnabled(isEnable);
		this.btnDecreaseOpenLimitRate.setEnabled(isEnable);
	}

	/**
	 * Allows an if-done close only when exactly one open leg is checked; both checked or neither
	 * checked force the close section off. A valid state only permits the section, and
	 * handleIfDoneButton actually opens it.
	 */
	protected void checkEnableClosePositionOrderPanel() {

        // The first call after load only clears the flag. For example, checking the stop for the
        // first time leaves isEnableIfDone at its initial true without disabling anything.
        if (isFirstLoadOpenOrder) {
            isFirstLoadOpenOrder = false;
        } else if (cbOpenStop.isChecked() && cbOpenLimit.isChecked()) {
            isEnableIfDone = false;
            enableClosePositionOrderPanel(false);
        } else if (!cbOpenStop.isChecked() && !cbOpenLimit.isChecked()) {
            isEnableIfDone = false;
            enableClosePositionOrderPanel(false);
        } else {
            isEnableIfDone = true;
        }
	}

	/**
	 * True only for a stop-only open; it returns false when both legs or neither are checked.
	 */
	public boolean isOpenStop() {
		return (cbOpenStop.isChecked() && !cbOpenLimit.isChecked());
	}

	public boolean isOpenLimit() {
		return (cbOpenLimit.isChecked() && !cbOpenStop.isChecked());
	}

	private void setOpenStopRate(BigDecimal openStopRate) {
		this.etOpenStopRate.setText(openStopRate.toString());
	}

	private void setOpenLimitRate(BigDecimal openLimitRate) {
		this.etOpenLimitRate.setText(openLimitRate.toString());
	}

	/**
	 * Returns false if any check fails and marks the offending fields. Error dialogs come from the
	 * rate checks and the inherited if-done validation.
	 */
	public boolean validate() {
		boolean isValid = true;

		// Restores the normal background on both open fields, so highlights from an earlier call
		// do not linger.
		reset();

		// Check is new If Done Order
		if (isIfDoneOrderOpenAccepted) {
            // In accepted mode the open rows are not checked at all.
            isValid = validateForNewIfDoneOrder();
        }
		// Check Open Rates
		else{

			// At least one open leg is required; with none, both fields are flagged.
			if (!cbOpenStop.isChecked() && !cbOpenLimit.isChecked()) {
                isValid = false;
				setErrorField(etOpenStopRate);
				setErrorField(etOpenLimitRate);

			} else {
                // The check methods return true for an error, and false when their leg is
                // unchecked.
                if (checkOpenStopRate()) {
                    isValid = false;
                    setErrorField(etOpenStopRate);
                }
                if (checkOpenLimitRate()) {
                    isValid = false;
                    setErrorField(etOpenLimitRate);
                }
            }

            // Check is new If Done Order
            if(isShowIfDone && (cbCloseStop.isChecked() || cbCloseLimit.isChecked())){
                // Because of the &&, the close-side validation and its field marks run only when
                // the open checks have already passed.
                isValid = isValid && validateForNewIfDoneOrder();
            }

		}

		return isValid;
	}

	private void reset() {
		etOpenStopRate.setBackgroundColor(getContext().getResources().getColor(
			SystemConstants.NORMAL_FIELD_BG_COLOR));
		etOpenLimitRate.setBackgroundColor(getContext().getResources().getColor(
			SystemConstants.NORMAL_FIELD_BG_COLOR));
	}

	/**
	 * Returns true to mean the open stop is invalid. A checked leg with blank or non-numeric text
	 * stays true without a dialog, while a bad decimal point or rate shows a dialog and also stays
	 * true.
	 */
	private boolean checkOpenStopRate() {
		boolean result = true;
		if (cbOpenStop.isChecked()) {
			if (!StringUtils.isBlank(etOpenStopRate.getText().toString())
					&& NumberUtils.isNumber(etOpenStopRate.getText().toString())) {
				if (isInvalidDecimalPoint(etOpenStopRate.getText().toString())) {
					showErrorMessageDialog(R.string.msg_1019);
				} else if (isInvalidRate(etOpenStopRate.getText().toString())) {
					showErrorMessageDialog(R.string.msg_620);
				} else if (buySell.equals("B")) {
					// Compares the typed stop with its hint in the direction of the label set by
					// setBuyRateHint. A buy direct stop labelled ≥ uses checkRateLessThan. Quote
					// methods other than "D" or "I" leave the result true.
					if (this.contractVo.getQuoteMtd().equals("D")) {
						result = checkRateLessThan(getOpenStopRate(), getOpenStopHintRate());
					}
					else if (this.contractVo.getQuoteMtd().equals("I")) {
						result = checkRateGreaterThan(getOpenStopRate(), getOpenStopHintRate());
					}
				} else if (buySell.equals("S")) {
					if (this.contractVo.getQuoteMtd().equals("D")) {
						result = checkRateGreaterThan(getOpenStopRate(), getOpenStopHintRate());
					}
					else if (this.contractVo.getQuoteMtd().equals("I")) {
						result = checkRateLessThan(getOpenStopRate(), getOpenStopHintRate());
					}
				}
			}

		} else {
			// An unchecked stop is never an error here; validate handles the neither-checked case
			// itself.
			result = false;
		}

		return result;
	}

	/**
	 * Same structure as checkOpenStopRate, but with a separate decimal-point message. Each
	 * comparison direction is the reverse of the stop's for the same side and quote method.
	 */
	private boolean checkOpenLimitRate() {
		boolean result = true;

		if (cbOpenLimit.isChecked()) {
			if (!StringUtils.isBlank(etOpenLimitRate.getText().toString())
					&& NumberUtils.isNumber(etOpenLimitRate.getText().toString())) {
				if (isInvalidDecimalPoint(etOpenLimitRate.getText().toString())) {
					showErrorMessageDialog(R.string.msg_1020);
				} else if (isInvalidRate(etOpenLimitRate.getText().toString())) {
					showErrorMessageDialog(R.string.msg_620);
				} else if (buySell.equals("B")) {
					// A buy direct limit is labelled ≤ and is checked with checkRateGreaterThan
					// against the hint.
					if (this.contractVo.getQuoteMtd().equals("D")) {
						result = checkRateGreaterThan(getOpenLimitRate(), getOpenLimitHintRate());
					}
					else if (this.contractVo.getQuoteMtd().equals("I")) {
						result = checkRateLessThan(getOpenLimitRate(), getOpenLimitHintRate());
					}
				}
				else if (buySell.equals("S")) {
					if (this.contractVo.getQuoteMtd().equals("D")) {
						result = checkRateLessThan(getOpenLimitRate(), getOpenLimitHintRate());
					}
					else if (this.contractVo.getQuoteMtd().equals("I")) {
						result = checkRateGreaterThan(getOpenLimitRate(), getOpenLimitHintRate());
					}
				}
			}

		} else {
			result = false;
		}

		return result;
	}

	/**
	 * Parses the displayed hint, so it relies on the hint holding the numeric string written by
	 * setOpenHintRate.
	 */
	private BigDecimal getOpenStopHintRate() {
		return new BigDecimal(this.tvOpenStopHintRate.getText().toString());
	}

	private BigDecimal getOpenLimitHintRate() {
		return new BigDecimal(this.tvOpenLimitHintRate.getText().toString());
	}

	/**
	 * Returns null when the leg is unchecked. When checked, the field text must parse as a
	 * BigDecimal, which validate checks beforehand.
	 */
	public BigDecimal getOpenLimitRate() {
		return cbOpenLimit.isChecked() ? new BigDecimal(
				this.etOpenLimitRate.getText().toString()) : null;
	}

	public BigDecimal getOpenStopRate() {
		return cbOpenStop.isChecked() ? new BigDecimal(this.etOpenStopRate.getText().toString())
				: null;
	}

	/**
	 * Reduces to three outcomes. With no open leg checked, it returns null whatever the close
	 * boxes say. With an open leg and any close box checked, it returns "I". With an open leg and
	 * no close box, it returns "N". For example, a stop only with a close limit gives "I", and
	 * both open legs with no close give "N".
	 */
	public String getOrderType() {
		return (cbOpenStop.isChecked() && cbOpenLimit.isChecked() && !cbCloseStop.isChecked() && !cbCloseLimit.isChecked()) ? "N"
				: ((!cbOpenStop.isChecked() && !cbOpenLimit.isChecked()) || cbCloseStop.isChecked() || cbCloseLimit.isChecked()) ? ((!cbOpenStop.isChecked() && !cbOpenLimit.isChecked()) || (!cbCloseStop.isChecked() && !cbCloseLimit.isChecked())) ? null
						: "I"
						: "N";
	}

	public EditText getOpenStopEditText() {
		return this.etOpenStopRate;
	}

	public EditText getOpenLimitEditText() {
		return this.etOpenLimitRate;
	}

    /**
     * Toggles the close section only while the open leg is not yet accepted and exactly one open
     * leg is checked.
     */
    protected void handleIfDoneButton() {

        if (!isIfDoneOrderOpenAccepted && isEnableIfDone) {
		    enableClosePositionOrderPanel(!isShowIfDone);
        }
    }

    public void disableAllItem() {
        super.disableAllItem();
        this.cbOpenStop.setEnabled(false);
        this.cbOpenLimit.setEnabled(false);
    }

    /**
     * Shows "---" in the open labels and hint rates and disables every open-side control, plus the
     * inherited partial-fill checkbox.
     */
    public void disableOpenRatePart(){
        this.tvOpenStopHint.setText("---");
        this.tvOpenLimitHint.setText("---");
        this.tvOpenStopHintRate.setText("---");
        this.tvOpenLimitHintRate.setText("---");
        this.cbOpenStop.setEnabled(false);
        this.etOpenStopRate.setEnabled(false);
        this.btnIncreaseOpenStopRate.setEnabled(false);
        this.btnDecreaseOpenStopRate.setEnabled(false);
        this.tvOpenStopHintRate.setEnabled(false);
        this.cbOpenLimit.setEnabled(false);
        this.etOpenLimitRate.setEnabled(false);
        this.btnIncreaseOpenLimitRate.setEnabled(false);
        this.btnDecreaseOpenLimitRate.setEnabled(false);
        this.tvOpenLimitHintRate.setEnabled(false);
        this.cbClosePartialFill.setEnabled(false);
    }

    /**
     * Switching into accepted mode immediately recomputes the close hints from the last stored
     * rateVo, so updateOrderRates must have run earlier.
     */
    public void setIfDoneOrderOpenAccepted(boolean isIfDoneOrderOpenAccepted) {
        this.isIfDoneOrderOpenAccepted = isIfDoneOrderOpenAccepted;

        if(isIfDoneOrderOpenAccepted){
            updateIfDoneOrderRate(rateVo);
        }
    }

    /**
     * Recomputes close hints from the typed rate of the single checked open leg. It does nothing
     * in accepted mode, when both or neither legs are checked, or when the text fails the same
     * number test as the text watchers.
     */
    private void resetCloseOrderReferenceRate(){
        if(!isIfDoneOrderOpenAccepted){
            if (cbOpenStop.isChecked() && !cbOpenLimit.isChecked()) {
                if (NumberUtils.isNumber(etOpenStopRate.getText().toString())
                        && StringUtils.isNotBlank(etOpenStopRate.getText().toString())
                        && !etOpenStopRate.getText().toString().startsWith(".")) {
                    updateCloseRate(rateVo, new BigDecimal(etOpenStopRate.getText().toString()));
                }

            } else if (!cbOpenStop.isChecked() && cbOpenLimit.isChecked()) {
                if (NumberUtils.isNumber(etOpenLimitRate.getText().toString())
                        && StringUtils.isNotBlank(etOpenLimitRate.getText().toString())
                        && !etOpenLimitRate.getText().toString().startsWith(".")) {

                    updateCloseRate(rateVo, new BigDecimal(etOpenLimitRate.getText().toString()));
                }
            }
        }

    }
}
