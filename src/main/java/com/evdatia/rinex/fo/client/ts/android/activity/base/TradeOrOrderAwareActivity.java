/*
 * Base activity for screens that enter a trade or an order on one rate. initializeWidgets builds
 * the lot field, a contract spinner limited to the client's Tcat, sell/buy radio buttons and
 * submit/cancel buttons, then subscribes to streaming for the selected rate code; onBackPressed
 * unsubscribes it. The shared sellBuy and contractVo state is changed by the radio group and by
 * spinner picks, and applyDefaultValues later checks the radio button that matches sellBuy.
 * Subclasses must implement onSumbit and may override the empty hooks for lot edits, the Done key,
 * side changes and an open position's lot.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.base;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationUtils;
import com.evdatia.rinex.fo.client.ts.android.widget.DemoSingleSelectSpinner;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.ContractVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.fo.clientapi.msg.web.WebRateWatchReqMsg;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.List;

public abstract class TradeOrOrderAwareActivity extends SingleRateAwareActivity {
	
	protected RadioGroup rgpSellBuy;
	protected RadioButton rbSell;
	protected RadioButton rbBuy;
	protected EditText etLot;
	private DemoSingleSelectSpinner spinnerContract;
	private TextView tvLotSizeDescription;
	
	protected Button btnSubmit;

	@Override
	protected void assignSerializableAttributes() {
		super.assignSerializableAttributes();
		// The side comes from the "newTradeBuySell" extra; applyDefaultValues checks the radio
		// button only when this value is "S" or "B".
		sellBuy = getExtraString("newTradeBuySell"); //$NON-NLS-1$
	}
	
	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();
		
		// The preference string is parsed by BigDecimal, so a non-numeric step throws
		// NumberFormatException here before any widget is wired.
		BigDecimal lotIncrementStep = new BigDecimal(SharedPreferenceManager.getLotIncrementStep(securityContext));
		etLot = findCustomNumberKeyboardEditTextById(R.id.etLot, 
				false, lotIncrementStep, true, getOpenPositionLotSizeIfAny());
		
		if (etLot!=null) {
			etLot.addTextChangedListener(new TextWatcher() {

				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					// Each edit passes the whole current text, not just the change, to the
					// updateWidgetWithLotSize hook.
					updateWidgetWithLotSize(etLot.getText().toString());
				}
			});
			
			etLot.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					boolean handled = false;
					// Only the Done action is consumed; any other action returns false so the
					// default editor handling still runs.
					if (actionId == EditorInfo.IME_ACTION_DONE) {
						onLotSizeImeActionDone();
						handled = true;
					}
					return handled;
				}
			});
		}
		
		tvLotSizeDescription = findTextViewById(R.id.tvLotSizeDescription);
		spinnerContract = (DemoSingleSelectSpinner) this.findViewById(R.id.spinnerContract);
		
		ClientVo clientVo = clientCache.getClientVo(getClientCode());
		
		
		// Without a client or a Tcat, the spinner gets no adapter and no pick listener.
		if (clientVo!=null && clientVo.getTcat()!=null) {
			
			final List<ContractVo> contractVos = getContractVosByRateCode(getSelectedRateCode());
			String[] clientAwareConts = TradingStationUtils.getContsByTcat(contractVos, clientVo.getTcat());
			
			// The spinner shows clientAwareConts, but a pick is resolved by its position in this
			// list, so both filters are expected to return matching entries in the same order.
			final List<ContractVo> clientAwareContractVos = TradingStationUtils.getContractVosByTcat(contractVos, clientVo.getTcat());
			
			if(spinnerContract!=null) {
				
				spinnerContract.setAdapter(getString(R.string.spinner_contract_type),
						spinnerContract.new SpinnerAdapter(this, clientAwareConts, spinnerContract)
					);
				
				if (contractVo!=null) {
					logger.debug("Targeting contractVo is {}", contractVo);
					// getSelectionIndexByCont gives -1 when the contract's cont is not among the
					// client's conts.
					int index = getSelectionIndexByCont (clientAwareConts, contractVo.getCont());
					spinnerContract.setSelection(index);
				}
				else {
					logger.debug("ContractVo is null, hence it is picking the 1st CONT by default.");
					spinnerContract.setSelection(0);
				}
				
				spinnerContract.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> adapterView, View childView,
											int position, long id) {
						ContractVo selectedContractVo = clientAwareContractVos.get(position);
						
						// This must run before setContractVo, since it compares the current
						// contract with the newly picked one.
						updateBuySellByContractVo(contractVo, selectedContractVo);
						
						setContractVo(selectedContractVo);
						onExecutePostContractVoSelected(getCurrentRateVo(), contractVo, sellBuy);
					}
				});
			}
		}
		
		rgpSellBuy = findRadioGroupById(R.id.rgpSellBuy, new RadioGroup.OnCheckedChangeListener() {
			
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if(checkedId == rbSell.getId()) {
					sellBuy="S";
				}
				else if(checkedId == rbBuy.getId()) {
					sellBuy="B";				}
				
				// The rate for the chosen side is pushed first, then the subclass hook learns of
				// the new side.
				buySellAwareRateUpdated(TradingStationHelper.getRateByBuySell(getCurrentRateVo(), sellBuy, contractVo), true);
				
				onBuySellChanged(sellBuy);
				
			}			
		});
		
		rbSell = findRadioButtonById(R.id.rbSell, true);
		rbBuy = findRadioButtonById(R.id.rbBuy, true);		
		
		btnSubmit = findButtonById(R.id.btnSubmit, new OnClickActionListener(this) {
			@Override
			protected void actionPerformed(View pView) {
				onSumbit();
			}
		});
		
		findButtonById(R.id.btnCancel, new OnClickActionListener(this) {
			@Override
			protected void actionPerformed(View pView) {
				onBackPressed();
			}
		});
		
		// Paired with the delete request in onBackPressed.
		requestAddStreamingRate(getSelectedRateCode());
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		requestDeleteStreamingRate(getSelectedRateCode());
	}

	private void requestAddStreamingRate(String rateCode) {
		try {
			// Watch request with action "A"; the delete version differs only by "D". Any failure
			// is logged and swallowed, so the screen opens even if the subscription was not sent.
			tradingStationConnector.sendMessage(new WebRateWatchReqMsg(this.getCoCode(), 
					this.getUserCode(), 
					this.getUserType(), 
					"A",
					"S",
					Integer.valueOf(0),
					new String[] { rateCode }
				)
			);
		}
		catch (Exception pEx) {
			logger.error(pEx.getMessage(), pEx);
		}
	}

	protected void requestDeleteStreamingRate(String rateCode) {
		try {
			tradingStationConnector.sendMessage(new WebRateWatchReqMsg(this.getCoCode(), 
					this.getUserCode(), 
					this.getUserType(), 
					"D",
					"S",
					Integer.valueOf(0),
					new String[] { rateCode }
				)
			);
		}
		catch (Exception pEx) {
			logger.error(pEx.getMessage(), pEx);
		}
	}

	/**
	 * Linear scan that returns the first matching position, e.g. {"X","Y"} with "Y" gives 1; it
	 * returns -1 when either argument is null or nothing matches.
	 */
	private int getSelectionIndexByCont(String[] conts, String cont) {
		int index = -1;
		if (conts!=null && cont!=null) {
			for (int i = 0; i < conts.length; i++) {
				if (conts[i].equals(cont)) {
					index = i;
					break;
				}
			}
		}
		return index;
	}
	
	/**
	 * Returns null for a null rate code, otherwise whatever the contract cache holds for it.
	 */
	private List<ContractVo> getContractVosByRateCode(String rateCode) {
		List<ContractVo> contractVos = null;
		if (rateCode!=null) {
			contractVos = contractCache.get(rateCode);
		}
		return contractVos;
	}

	/**
	 * When the quote method differs between the two contracts, the side is flipped: a checked Buy
	 * becomes Sell, and Sell becomes Buy. The Buy branch also requires rbBuy to be checked. Any
	 * Throwable is logged and not rethrown.
	 */
	private void updateBuySellByContractVo(ContractVo existingContractVo, ContractVo selectedContractVo) {
		
		try {
			if (existingContractVo != null && selectedContractVo != null) {
				if (TradingStationUtils.isQuoteMtdChanged(existingContractVo.getQuoteMtd(), selectedContractVo.getQuoteMtd())) {
					if ("B".equals(sellBuy) && rbBuy.isChecked()) {
						logger.debug("Toggled B/S from {}", sellBuy);
						rbSell.setChecked(true);
						logger.debug("Toggled B/S to {}", sellBuy);
					}
					else if ("S".equals(sellBuy)) {
						logger.debug("Toggled B/S from {}", sellBuy);
						rbBuy.setChecked(true);
						logger.debug("Toggled B/S to {}", sellBuy);
					}
				}
			}
		}
		catch (Throwable pEx) {
			logger.error(pEx.getMessage(), pEx);
		}
	}
	
	protected void onExecutePostContractVoSelected(RateVo currentRateVo, ContractVo contractVo, String buySell) {
		// Uses the lot size and currency of the contract current at this point; subclasses can
		// override to react to the new contract as well.
		tvLotSizeDescription.setText(this.getString(R.string.label_lot_description, this.getContractLotSize(), this.getContractCcy()));
	}
	
	protected BigDecimal getOpenPositionLotSizeIfAny() {
		// Passed to the lot field when it is created; zero unless a subclass supplies a position's
		// lot.
		return BigDecimal.ZERO;
	}
	
	protected void updateWidgetWithLotSize(String lotSize) {
		return;
	}
	
	protected void onLotSizeImeActionDone() {
		return;
	}
	
	
	
	@Override
	protected void applyDefaultValues() {
		super.applyDefaultValues();
		
		if(etLot != null) {
			// The lot starts at the preference increment step, the same value used as the field's
			// step.
			etLot.setText(SharedPreferenceManager.getLotIncrementStep(securityContext));
		}
		
		if(tvLotSizeDescription != null) {
			tvLotSizeDescription.setText(this.getString(R.string.label_lot_description, this.getContractLotSize(), this.getContractCcy()));
		}
		
		// Any other sellBuy value leaves both radio buttons as they are.
		if("S".equals(this.sellBuy)) {
			
			if(rbSell != null) {
				rbSell.setChecked(true);
			}			
		}
		else if("B".equals(this.sellBuy)) {
			
			if(rbBuy != null) {
				rbBuy.setChecked(true);
			}			
		}
	}
	

	
	
	protected void onBuySellChanged(String sellBuy) {
		return;
	};
	
	
	protected void disableLotWidget() {
		// These disable methods do not check for null, except the contract one, so call them only
		// when the layout has these widgets.
		etLot.setEnabled(false);
	}
	
	protected void disableBuySellWidget() {
		rgpSellBuy.setEnabled(false);
		rbBuy.setEnabled(false);
		rbSell.setEnabled(false);
	}
	
	protected void disableContractWidget() {
		if(spinnerContract  != null) {
			spinnerContract.setEnabled(false);
		}
	}
	
	
	protected abstract void onSumbit();

	protected BigDecimal getLot() {
		String input = etLot.getText().toString();
		// Empty or non-numeric text throws NumberFormatException, which validateLot relies on.
		return new BigDecimal(input);
	}
	
	/**
	 * Marks the lot field when getLot can't read it, else shows it as normal; true when it can.
	 */
	protected boolean validateLot() {
		try {
			getLot();
		} catch (NumberFormatException e) {
			setErrorField(etLot);
			return false;
		}
		resetToNormalField(etLot);
		return true;
	}
	
	/**
	 * Used with getMaxLot as the step and the upper bound of createLotList.
	 */
	protected Double getMinLot() {
		return 0.5;
	}
	
	protected Double getMaxLot() {
		return 20.0;
	}
	
	
	protected String[] createLotList() {
		
		// The count is the quotient truncated to an int: with the defaults, 20.0 / 0.5 = 40
		// entries.
		int size = (int)(getMaxLot() / getMinLot());
		String[] lotList = new String[size]; 
		
		for(int i=1; i<=size; i++) {
			
			// Entry i is min × i with one decimal, so the defaults give "0.5", "1.0", … "20.0";
			// the formatting uses the default locale.
			lotList[(i-1)] =  String.format("%.1f", (getMinLot().doubleValue() * i));
			
		}
		
		return lotList;
	}
	
	/**
	 * A blank string gives ""; otherwise the number plus augend, e.g. "1.5" and 0.5 give "2.0". A
	 * non-numeric string throws NumberFormatException.
	 */
	private static String updateValueString(String valueStr, BigDecimal augend) {
		String s = "";
		if (StringUtils.isNotBlank(valueStr)) {
			BigDecimal value = new BigDecimal(valueStr);
			BigDecimal result = value.add(augend);
			s =  result.toString();
		}
		return s;
	}
}
