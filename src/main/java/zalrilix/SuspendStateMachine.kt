package zalrilix
