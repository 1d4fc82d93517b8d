/*
 * Contract for looking up the Operation that matches an operation code string.
 */
package com.evdatia.rinex.fo.client.ts.common.util;

import com.evdatia.rinex.common.storage.Operation;

public interface CodeToOperationMapper {
	Operation getOperation(String operationCd);
}
